/*
 * Injects the "id" intent extra into RepairInfoActivity.reportId when ARouter's inject is called
 * on that activity.
 */
package com.xx.module.community.standard.repair.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepairInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepairInfoActivity substitute = (RepairInfoActivity)target;
    // The field's current value is the default, so an intent without "id" leaves reportId
    // unchanged.
    substitute.reportId = substitute.getIntent().getIntExtra("id", substitute.reportId);
  }
}
