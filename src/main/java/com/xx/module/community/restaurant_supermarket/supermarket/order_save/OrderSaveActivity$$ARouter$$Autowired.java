/*
 * Copies the "json" intent extra into OrderSaveActivity.json when ARouter injection runs.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_save;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderSaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderSaveActivity substitute = (OrderSaveActivity)target;
    // getStringExtra yields null for a missing extra, replacing the field's "" default, which is
    // why onCreate checks for null as well as empty.
    substitute.json = substitute.getIntent().getStringExtra("json");
  }
}
