/*
 * Fills SpaceListActivity.spaceId from the "id" int extra and pageTitle from the "title" string
 * extra. A missing id keeps the field's current value, zero by default, and a missing title
 * becomes null.
 */
package com.xx.module.community.g9.space.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceListActivity substitute = (SpaceListActivity)target;
    substitute.spaceId = substitute.getIntent().getIntExtra("id", substitute.spaceId);
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
  }
}
