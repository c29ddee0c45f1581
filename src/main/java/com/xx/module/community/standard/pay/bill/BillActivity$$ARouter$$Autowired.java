/*
 * Fills BillActivity's images field from the "images" string intent extra when ARouter injects the
 * activity.
 */
package com.xx.module.community.standard.pay.bill;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillActivity substitute = (BillActivity)target;
    // The extra is copied as is. If it is absent, getStringExtra returns null and replaces the
    // field's "" default.
    substitute.images = substitute.getIntent().getStringExtra("images");
  }
}
