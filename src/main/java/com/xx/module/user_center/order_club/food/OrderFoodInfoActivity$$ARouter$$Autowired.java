/*
 * Copies the int extra "id" from the activity's launching Intent into
 * OrderFoodInfoActivity.orderId when ARouter injects it, falling back to the field's current
 * value, which is -1 at construction, when the extra is absent.
 */
package com.xx.module.user_center.order_club.food;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderFoodInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFoodInfoActivity substitute = (OrderFoodInfoActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
