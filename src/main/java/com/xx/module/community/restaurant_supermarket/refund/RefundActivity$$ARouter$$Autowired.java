/*
 * Copies the "id" integer extra from a RefundActivity's launching intent into its orderId field
 * when ARouter injects that activity.
 */
package com.xx.module.community.restaurant_supermarket.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be a RefundActivity, or this cast throws ClassCastException.
    RefundActivity substitute = (RefundActivity)target;
    // When the intent has no "id" extra, getIntExtra returns the field's current value, so orderId
    // keeps what it had (0 for a fresh field).
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
