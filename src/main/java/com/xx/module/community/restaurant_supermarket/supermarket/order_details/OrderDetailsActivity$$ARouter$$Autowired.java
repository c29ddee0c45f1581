/*
 * Copies the "id" intent extra into OrderDetailsActivity.orderId when ARouter injection runs on
 * the activity.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // The current field value is the fallback, so a missing "id" extra leaves orderId unchanged (0
    // for a fresh activity).
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
