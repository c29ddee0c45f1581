/*
 * Fills OrderTravelInfoActivity's orderId from its launch intent when ARouter's inject is called
 * on that activity.
 */
package com.xx.module.user_center.order_travel_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderTravelInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderTravelInfoActivity substitute = (OrderTravelInfoActivity) target;
    // The current orderId (initially -1) is the default, so a missing "id" extra leaves it
    // unchanged.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
