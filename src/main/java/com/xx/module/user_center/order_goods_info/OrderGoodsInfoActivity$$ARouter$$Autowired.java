/*
 * When ARouter injects an OrderGoodsInfoActivity, this copies the intent's "id" extra into its
 * orderId. If there is no such extra, orderId keeps its current value, which is -1 by default.
 */
package com.xx.module.user_center.order_goods_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderGoodsInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderGoodsInfoActivity substitute = (OrderGoodsInfoActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
