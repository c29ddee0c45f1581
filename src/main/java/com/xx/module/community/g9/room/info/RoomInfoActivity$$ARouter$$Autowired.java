/*
 * Fills a RoomInfoActivity's route parameter from its launching intent: the integer extra "id" is
 * copied into roomId.
 */
package com.xx.module.community.g9.room.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomInfoActivity substitute = (RoomInfoActivity)target;
    // The field itself is the default, so roomId keeps -1 when no id extra was sent.
    substitute.roomId = substitute.getIntent().getIntExtra("id", substitute.roomId);
  }
}
