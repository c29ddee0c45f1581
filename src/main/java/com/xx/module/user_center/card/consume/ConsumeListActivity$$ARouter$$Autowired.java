/*
 * When ARouter injects a ConsumeListActivity, this copies the Parcelable extra "info" from the
 * activity's launching intent into its public cardInfo field.
 */
package com.xx.module.user_center.card.consume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConsumeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target. If the intent lacks the "info"
    // extra, cardInfo becomes null.
    ConsumeListActivity substitute = (ConsumeListActivity)target;
    substitute.cardInfo = substitute.getIntent().getParcelableExtra("info");
  }
}
