/*
 * When ARouter injects into a PaymentModeActivity, this copies the Parcelable extra keyed
 * "payment" from the launching Intent into the activity's public payment field, leaving it null if
 * the extra is absent.
 */
package com.xx.module.base_server.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentModeActivity substitute = (PaymentModeActivity)target;
    substitute.payment = substitute.getIntent().getParcelableExtra("payment");
  }
}
