/*
 * Copies the launching intent's "id" int extra into OrderActiveInfoActivity.orderId and keeps the
 * field's current value (-1 by default) when the extra is missing. ARouter.inject(this) in that
 * activity runs it.
 */
package com.xx.module.user_center.order_club.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActiveInfoActivity substitute = (OrderActiveInfoActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
