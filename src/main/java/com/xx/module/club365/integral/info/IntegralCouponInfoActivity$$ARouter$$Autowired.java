/*
 * When ARouter injects IntegralCouponInfoActivity, this copies the "id" and "value" int extras
 * from its launching intent into couponId and pointsValue. If an extra is absent, that field keeps
 * its current value.
 */
package com.xx.module.club365.integral.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralCouponInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralCouponInfoActivity substitute = (IntegralCouponInfoActivity)target;
    substitute.couponId = substitute.getIntent().getIntExtra("id", substitute.couponId);
    substitute.pointsValue = substitute.getIntent().getIntExtra("value", substitute.pointsValue);
  }
}
