/*
 * Fills DeliveryActivity's infoJson and address fields from the launching intent's "info" and
 * "address" string extras when ARouter injects that activity.
 */
package com.xx.module.user_center.delivery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeliveryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeliveryActivity targetT = (DeliveryActivity) target;
    targetT.infoJson = targetT.getIntent().getStringExtra("info");
    targetT.address = targetT.getIntent().getStringExtra("address");
  }
}
