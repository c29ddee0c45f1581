/*
 * Copies the launching intent's "id" extra into RefundOrderActivity.orderId when ARouter injects
 * the activity.
 */
package com.xx.hotel.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundOrderActivity substitute = (RefundOrderActivity)target;
    // The current orderId is the fallback, so a missing extra leaves the field unchanged, for
    // example 0 on a fresh activity.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
