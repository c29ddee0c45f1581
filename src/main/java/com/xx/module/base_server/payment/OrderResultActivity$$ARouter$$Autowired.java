/*
 * When ARouter injects into an OrderResultActivity, this copies the Parcelable extra keyed
 * "payment" from the activity's launching Intent into its public payment field, leaving it null if
 * the extra is absent.
 */
package com.xx.module.base_server.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderResultActivity substitute = (OrderResultActivity)target;
    substitute.payment = substitute.getIntent().getParcelableExtra("payment");
  }
}
