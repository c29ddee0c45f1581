/*
 * Copies the "sku" and "info" parcelable extras from the target activity's launching intent into
 * its goodsSku and goodsInfo fields when ARouter injects that activity.
 */
package com.xx.module.shop.order_goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmGoodsActivity substitute = (OrderConfirmGoodsActivity)target;
    // A missing extra gives null here, which the activity's initView checks before filling the
    // goods card.
    substitute.goodsSku = (GoodsSKUAppDto) substitute.getIntent().getParcelableExtra("sku");
    substitute.goodsInfo = (GoodsInfoAppDto) substitute.getIntent().getParcelableExtra("info");
  }
}
