/*
 * Copies the "type" intent extra into a TakeoutOrdersActivity's tabType during ARouter injection,
 * keeping the field's current value when the extra is absent.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TakeoutOrdersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a TakeoutOrdersActivity; any other object throws
    // ClassCastException.
    TakeoutOrdersActivity substitute = (TakeoutOrdersActivity)target;
    substitute.tabType = substitute.getIntent().getIntExtra("type", substitute.tabType);
  }
}
