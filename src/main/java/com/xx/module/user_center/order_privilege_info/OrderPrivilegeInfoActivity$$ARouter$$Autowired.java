/*
 * Copies the int extra "id" from the launching Intent into OrderPrivilegeInfoActivity.paymentId.
 */
package com.xx.module.user_center.order_privilege_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPrivilegeInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPrivilegeInfoActivity substitute = (OrderPrivilegeInfoActivity)target;
    // The field's current value is the fallback, so a missing "id" keeps the -1 default.
    substitute.paymentId = substitute.getIntent().getIntExtra("id", substitute.paymentId);
  }
}
