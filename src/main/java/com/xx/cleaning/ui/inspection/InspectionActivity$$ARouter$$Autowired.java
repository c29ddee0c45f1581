/*
 * ARouter injector for InspectionActivity that copies the "id" int extra of the launching intent
 * into the activity's orderId field.
 */
package com.xx.cleaning.ui.inspection;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InspectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectionActivity substitute = (InspectionActivity)target;
    // Without an "id" extra, orderId keeps its current value, which is 0 unless already set.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
