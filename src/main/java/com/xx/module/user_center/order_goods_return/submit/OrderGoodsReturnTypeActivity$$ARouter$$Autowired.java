/*
 * Copies the "list", "price" and "id" route extras from the launching intent into the matching
 * public fields of an OrderGoodsReturnTypeActivity when ARouter injects it.
 */
package com.xx.module.user_center.order_goods_return.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class OrderGoodsReturnTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderGoodsReturnTypeActivity substitute = (OrderGoodsReturnTypeActivity)target;
    substitute.goodsItems = (ArrayList) substitute.getIntent().getSerializableExtra("list");
    // getStringExtra returns null when "price" is absent, which replaces the field's ""
    // initializer.
    substitute.price = substitute.getIntent().getStringExtra("price");
    // The field's current value is the default, so a missing "id" extra leaves goodsId unchanged.
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
