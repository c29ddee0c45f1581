/*
 * ARouter injector for OrderInfoActivity that copies the "id" int extra of the launching intent
 * into the activity's requestId field.
 */
package com.xx.cleaning.ui.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderInfoActivity substitute = (OrderInfoActivity)target;
    // With no "id" extra the field keeps its current value, which is 0 unless already set.
    substitute.requestId = substitute.getIntent().getIntExtra("id", substitute.requestId);
  }
}
