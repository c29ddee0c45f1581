/*
 * Copies the "id" int extra of the target GoodsInfoActivity's intent into its goodsId field when
 * ARouter injection runs, keeping the field's current value when the extra is absent.
 */
package com.xx.module.shop.goods_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsInfoActivity substitute = (GoodsInfoActivity)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
