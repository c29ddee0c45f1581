/*
 * Fills the SpaceSubmitActivity passed to inject with the "info" Parcelable extra from its intent,
 * cast to ClubFieldAppDto and stored in fieldInfo, after first fetching a SerializationService
 * through ARouter.
 */
package com.xx.module.community.g9.space.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldAppDto;

public class SpaceSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceSubmitActivity substitute = (SpaceSubmitActivity) target;
    substitute.fieldInfo = (ClubFieldAppDto) substitute.getIntent().getParcelableExtra("info");
  }
}
