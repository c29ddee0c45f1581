/*
 * Copies the int extra "id" from the target CouponGoodsListActivity's intent into its couponId
 * field during ARouter injection; without the extra, couponId keeps its current value, 0 unless
 * set earlier.
 */
package com.xx.module.shop.goods.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponGoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponGoodsListActivity substitute = (CouponGoodsListActivity)target;
    substitute.couponId = substitute.getIntent().getIntExtra("id", substitute.couponId);
  }
}
