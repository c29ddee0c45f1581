/*
 * Copies a RoomListActivity's route parameters from its launching intent: the string extra "title"
 * into title, which is null when absent, and the integer extra "id" into roomId, which keeps its
 * current value when missing.
 */
package com.xx.module.community.g9.room.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomListActivity substitute = (RoomListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.roomId = substitute.getIntent().getIntExtra("id", substitute.roomId);
  }
}
