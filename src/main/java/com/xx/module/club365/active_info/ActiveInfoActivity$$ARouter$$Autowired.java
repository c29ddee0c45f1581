/*
 * Copies the intent extras "id", "index" and "tabId" into the matching ActiveInfoActivity fields
 * when ARouter injects it; an absent extra leaves the field unchanged, because the field's current
 * value is passed as the default.
 */
package com.xx.module.club365.active_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveInfoActivity substitute = (ActiveInfoActivity)target;
    substitute.activeId = substitute.getIntent().getIntExtra("id", substitute.activeId);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.tabId = substitute.getIntent().getLongExtra("tabId", substitute.tabId);
  }
}
