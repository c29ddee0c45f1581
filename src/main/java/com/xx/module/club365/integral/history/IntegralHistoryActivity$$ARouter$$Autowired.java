/*
 * Copies the "value" int extra from an IntegralHistoryActivity's launch intent into its initialTab
 * field, keeping the field's current value when the extra is absent, and looks up a
 * SerializationService through ARouter first.
 */
package com.xx.module.club365.integral.history;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralHistoryActivity substitute = (IntegralHistoryActivity)target;
    substitute.initialTab = substitute.getIntent().getIntExtra("value", substitute.initialTab);
  }
}
