/*
 * Sets an ExamineActivity's status and message from the "status" and "msg" string extras when
 * ARouter injects it. An absent extra replaces the empty-string default with null.
 */
package com.xx.module.base_server.examine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExamineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamineActivity substitute = (ExamineActivity)target;
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.message = substitute.getIntent().getStringExtra("msg");
  }
}
