/*
 * Fills the @Autowired fields of IntegralActiveListActivity from its launch Intent when
 * ARouter.inject is called on it. The "time" extra goes to time and "id" goes to activityId, and
 * each field keeps its current value if its extra is missing.
 */
package com.xx.module.club365.integral.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralActiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralActiveListActivity substitute = (IntegralActiveListActivity)target;
    substitute.time = substitute.getIntent().getIntExtra("time", substitute.time);
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
