/*
 * Copies the "typeId" and "topId" int extras from the launching intent into a ServiceListActivity.
 * A field keeps its current value when its extra is absent, so the defaults set in the activity
 * stay in place.
 */
package com.xx.module.club365.service_list.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceListActivity substitute = (ServiceListActivity)target;
    substitute.typeId = substitute.getIntent().getIntExtra("typeId", substitute.typeId);
    substitute.topId = substitute.getIntent().getIntExtra("topId", substitute.topId);
  }
}
