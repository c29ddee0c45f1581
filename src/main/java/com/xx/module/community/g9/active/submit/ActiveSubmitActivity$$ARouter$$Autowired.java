/*
 * Sets ActiveSubmitActivity.info from the Parcelable extra "info" of the launching intent. When
 * the extra is absent the field is null, and the activity then shows no price and skips
 * submitting.
 */
package com.xx.module.community.g9.active.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveSubmitActivity substitute = (ActiveSubmitActivity)target;
    substitute.info = substitute.getIntent().getParcelableExtra("info");
  }
}
