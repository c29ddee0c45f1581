package com.xx.module.community.restaurant_supermarket.supermarket.order_save;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.b.a.a.f.a_2;

public class OrderSaveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.i().o(SerializationService.class);
    OrderSaveActivity substitute = (OrderSaveActivity)target;
    // This replaces the "" default, so json is null when the extra is absent. onCreate checks for
    // both null and empty.
    substitute.json = substitute.getIntent().getStringExtra("json");
  }
}
