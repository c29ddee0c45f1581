/*
 * Fills THYInfoActivity's noteId and position from the "id" and "position" intent extras on
 * ARouter injection. A missing extra keeps the field's current value, so position stays -1 unless
 * it is passed.
 */
package com.xx.module.club365.thy_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class THYInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    THYInfoActivity substitute = (THYInfoActivity)target;
    substitute.noteId = substitute.getIntent().getIntExtra("id", substitute.noteId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
