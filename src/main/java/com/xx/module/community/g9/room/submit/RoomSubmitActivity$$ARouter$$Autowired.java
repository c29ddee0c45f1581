/*
 * Copies the "info" parcelable extra from the launching intent into the target
 * RoomSubmitActivity's roomInfo field when the router calls inject with that activity. The field
 * becomes null when the extra is absent.
 */
package com.xx.module.community.g9.room.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomSubmitActivity substitute = (RoomSubmitActivity)target;
    substitute.roomInfo = substitute.getIntent().getParcelableExtra("info");
  }
}
