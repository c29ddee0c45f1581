/*
 * Reads the boolean "back" extra from the launching intent and writes it into the
 * SupermarketSearchActivity given as the target.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SupermarketSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SupermarketSearchActivity substitute = (SupermarketSearchActivity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.back = substitute.getIntent().getBooleanExtra("back", substitute.back);
  }
}
