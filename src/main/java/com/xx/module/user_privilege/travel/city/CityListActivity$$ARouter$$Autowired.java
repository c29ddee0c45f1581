/*
 * Fills the activity's className and mode fields from the launching intent's extras. When an extra
 * is absent, each field keeps its current value as the default.
 */
package com.xx.module.user_privilege.travel.city;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CityListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityListActivity substitute = (CityListActivity)target;
    // getExtras() is null-checked before getString, while getIntExtra already falls back to the
    // default when the intent has no extras.
    substitute.className = substitute.getIntent().getExtras() == null ? substitute.className : substitute.getIntent().getExtras().getString("className", substitute.className);
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
  }
}
