/*
 * Fills AirportLocationActivity.departureCountry from the intent extra named "check" when ARouter
 * injects that activity.
 */
package com.xx.module.base_server.airport_location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AirportLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirportLocationActivity substitute = (AirportLocationActivity)target;
    // An absent extra leaves departureCountry null, so the both-in-China check on child selection
    // never matches.
    substitute.departureCountry = substitute.getIntent().getStringExtra("check");
  }
}
