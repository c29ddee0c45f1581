/*
 * Reads the "keyWord" string extra from the launching intent into a SearchInfoActivity's public
 * keyWord field.
 */
package com.xx.module.shop.search_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchInfoActivity substitute = (SearchInfoActivity)target;
    // getStringExtra returns null when the extra is absent.
    substitute.keyWord = substitute.getIntent().getStringExtra("keyWord");
  }
}
