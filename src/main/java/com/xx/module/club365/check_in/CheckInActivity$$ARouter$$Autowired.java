/*
 * Injection step for ARouter: copies the launching intent's "mode" int extra into a
 * CheckInActivity's mode field.
 */
package com.xx.module.club365.check_in;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckInActivity substitute = (CheckInActivity) target;
    // The field's current value is the default, so a missing extra keeps mode at 0.
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
  }
}
