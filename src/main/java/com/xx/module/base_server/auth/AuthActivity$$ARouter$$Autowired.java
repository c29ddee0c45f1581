/*
 * Reads the int extra "type" into AuthActivity.authType during ARouter injection.
 */
package com.xx.module.base_server.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthActivity substitute = (AuthActivity)target;
    // With no extra, the field's current value is kept, by default 0, which onCreate treats as the
    // login case.
    substitute.authType = substitute.getIntent().getIntExtra("type", substitute.authType);
  }
}
