/*
 * Copies the "info" parcelable extra into SpaceChildListActivity.listInfo when the router injects
 * the activity. Without that extra the field becomes null, and that screen sets neither title nor
 * list.
 */
package com.xx.module.community.g9.space.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceChildListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceChildListActivity substitute = (SpaceChildListActivity)target;
    substitute.listInfo = substitute.getIntent().getParcelableExtra("info");
  }
}
