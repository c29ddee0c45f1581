/*
 * Sets a HotelLocationActivity's locationType from the int extra "type" when ARouter injects it.
 * If the extra is absent, the field keeps its current value, 0 unless already changed.
 */
package com.xx.module.base_server.hotel_location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelLocationActivity substitute = (HotelLocationActivity)target;
    substitute.locationType = substitute.getIntent().getIntExtra("type", substitute.locationType);
  }
}
