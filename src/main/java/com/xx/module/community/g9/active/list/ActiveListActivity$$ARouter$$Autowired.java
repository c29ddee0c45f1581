/*
 * Fills an ActiveListActivity from its launch intent with the string extra "title" and the int
 * extra "id", which the activity uses for its toolbar and its load request.
 */
package com.xx.module.community.g9.active.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveListActivity substitute = (ActiveListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing "id" extra keeps the field's initial 0.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
