/*
 * Copies the intent's parcelable extra "data" into AddressInfoActivity.data when ARouter injects
 * that activity. A missing extra leaves the field null, and the activity treats that as adding a
 * new address.
 */
package com.xx.module.user_center.address_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AddressAppDto;

public class AddressInfoActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressInfoActivity substitute = (AddressInfoActivity)target;
    substitute.data = (AddressAppDto) substitute.getIntent().getParcelableExtra("data");
  }
}
