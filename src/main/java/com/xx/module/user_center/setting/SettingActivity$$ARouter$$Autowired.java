/*
 * Fills SettingActivity's autowired field when ARouter injects it. It casts the target to
 * SettingActivity and sets aboutValue from the launching intent's "about" string extra, which is
 * null when that extra is absent.
 */
package com.xx.module.user_center.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.aboutValue = substitute.getIntent().getStringExtra("about");
  }
}
