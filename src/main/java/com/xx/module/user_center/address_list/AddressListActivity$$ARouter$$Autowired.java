/*
 * Sets AddressListActivity.returnResult from the intent's boolean extra "back" when ARouter
 * injects the activity. If the extra is absent, the field keeps its current value, which is false
 * unless already set.
 */
package com.xx.module.user_center.address_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    substitute.returnResult = substitute.getIntent().getBooleanExtra("back", substitute.returnResult);
  }
}
