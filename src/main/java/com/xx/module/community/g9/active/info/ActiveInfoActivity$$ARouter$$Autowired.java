/*
 * Sets ActiveInfoActivity.activityId from the launching intent's "id" int extra, keeping the
 * field's current value (initially -1) when the extra is absent. It runs when the activity passes
 * itself to ARouter.getInstance().inject.
 */
package com.xx.module.community.g9.active.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveInfoActivity substitute = (ActiveInfoActivity)target;
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
