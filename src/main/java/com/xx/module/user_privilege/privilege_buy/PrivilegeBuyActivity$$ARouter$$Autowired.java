/*
 * Copies the Parcelable extra stored under "info" in PrivilegeBuyActivity's launch Intent into its
 * serviceInfo field whenever ARouter's inject is called on that activity.
 */
package com.xx.module.user_privilege.privilege_buy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PrivilegeServiceAppDto;

public class PrivilegeBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on each injection, but the Parcelable field below is
    // read without it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivilegeBuyActivity substitute = (PrivilegeBuyActivity)target;
    substitute.serviceInfo = (PrivilegeServiceAppDto)substitute.getIntent().getParcelableExtra("info");
  }
}
