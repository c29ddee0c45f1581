/*
 * Copies the integer intent extra "id" into the activity's fieldId when ARouter injects into an
 * OrderFieldInfoActivity.
 */
package com.xx.module.user_center.order_club.field;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderFieldInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFieldInfoActivity substitute = (OrderFieldInfoActivity)target;
    // getIntExtra falls back to the field's own value, so fieldId keeps its initializer of -1 when
    // no "id" extra was passed.
    substitute.fieldId = substitute.getIntent().getIntExtra("id", substitute.fieldId);
  }
}
