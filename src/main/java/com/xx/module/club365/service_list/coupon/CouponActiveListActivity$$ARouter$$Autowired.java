/*
 * Copies the "id" int extra from the launching intent into CouponActiveListActivity.couponId, and
 * keeps the field's current value when the extra is absent.
 */
package com.xx.module.club365.service_list.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CouponActiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponActiveListActivity substitute = (CouponActiveListActivity)target;
    substitute.couponId = substitute.getIntent().getIntExtra("id", substitute.couponId);
  }
}
