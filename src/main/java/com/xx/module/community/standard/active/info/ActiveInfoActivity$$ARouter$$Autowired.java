/*
 * Copies the launching intent's int extra "id" into ActiveInfoActivity.activityId when the
 * activity calls ARouter inject on itself. If the extra is missing, the field keeps its current
 * value, 0 when it is still unset.
 */
package com.xx.module.community.standard.active.info;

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
