/*
 * Fills FlightInfoActivity's info field from the Intent that launched it when ARouter.inject runs
 * on the activity. The "info" extra is read as a Parcelable and cast to FlightRecommendAppDto, so
 * a missing extra leaves info null.
 */
package com.xx.module.user_privilege.airport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FlightRecommendAppDto;

public class FlightInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a FlightInfoActivity, or the cast throws ClassCastException.
    FlightInfoActivity substitute = (FlightInfoActivity)target;
    substitute.info = (FlightRecommendAppDto) substitute.getIntent().getParcelableExtra("info");
  }
}
