/*
 * When ARouter injects into an OrderActiveInfoActivity, targetId is set from the launching
 * intent's int extra "id"; if that extra is missing, the field keeps its current value, which
 * starts at -1.
 */
package com.xx.module.user_center.order_active_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActiveInfoActivity substitute = (OrderActiveInfoActivity)target;
    substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);
  }
}
