/*
 * Copies the "id" and "show" extras from the launching Intent into an OrderDetails2Activity,
 * keeping each field's current value when its extra is absent.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetails2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetails2Activity substitute = (OrderDetails2Activity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    // The default unboxes showFlag, which holds false from its field initializer unless it was set
    // earlier.
    substitute.showFlag = substitute.getIntent().getBooleanExtra("show", substitute.showFlag);
  }
}
