/*
 * Copies launch extras onto a PrivilegeInfoActivity: the ints "id" and "index" and the string
 * "tabId", each keeping the field's current value when the extra is absent.
 */
package com.xx.module.user_privilege.privilege_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivilegeInfoActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivilegeInfoActivity substitute = (PrivilegeInfoActivity)target;
    substitute.privilegeId = substitute.getIntent().getIntExtra("id", substitute.privilegeId);
    // getExtras() is null when the intent carries no extras, so tabId keeps its value then.
    substitute.tabId = substitute.getIntent().getExtras() == null ? substitute.tabId : substitute.getIntent().getExtras().getString("tabId", substitute.tabId);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
