/*
 * Fills ShareInfoActivity's noteId from the "id" intent extra when ARouter injects it. The field's
 * current value is the fallback, so a missing extra leaves noteId unchanged.
 */
package com.xx.module.club365.share_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShareInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareInfoActivity substitute = (ShareInfoActivity)target;
    substitute.noteId = substitute.getIntent().getIntExtra("id", substitute.noteId);
  }
}
