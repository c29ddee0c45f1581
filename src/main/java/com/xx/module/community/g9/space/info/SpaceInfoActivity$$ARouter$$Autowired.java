/*
 * Reads the "id" int extra into SpaceInfoActivity.spaceId when the router injects the activity.
 * When the extra is missing, getIntExtra returns the field's current value, so the default of -1
 * is kept.
 */
package com.xx.module.community.g9.space.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceInfoActivity substitute = (SpaceInfoActivity)target;
    substitute.spaceId = substitute.getIntent().getIntExtra("id", substitute.spaceId);
  }
}
