/*
 * Copies the "id" intent extra into the activity's orderId, leaving the field's current value (-1
 * by default) when the extra is absent; ARouter's inject call in the activity runs this.
 */
package com.xx.module.user_center.order_restaurant_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRestaurantInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRestaurantInfoActivity substitute = (OrderRestaurantInfoActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
