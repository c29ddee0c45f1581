/*
 * Copies the int extra "id" from the target FamilyInfoActivity's intent into its familyId field
 * during ARouter injection; a missing extra leaves the field at its current value.
 */
package com.xx.module.shop.family_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyInfoActivity substitute = (FamilyInfoActivity)target;
    substitute.familyId = substitute.getIntent().getIntExtra("id", substitute.familyId);
  }
}
