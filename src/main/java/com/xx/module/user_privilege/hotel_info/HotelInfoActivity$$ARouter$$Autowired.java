package com.xx.module.user_privilege.hotel_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the fields of HotelInfoActivity from intent extras when ARouter.inject runs.
 */
public class HotelInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelInfoActivity substitute = (HotelInfoActivity)target;
    // The field's current value is the default, so a missing "id" keeps whatever the field already
    // held.
    substitute.hotelId = substitute.getIntent().getIntExtra("id", substitute.hotelId);
    // This sets the field to null when the extra is absent, and onCreate then replaces that null.
    substitute.hotelEntity = (com.xx.common.entity.HotelEntity) substitute.getIntent().getSerializableExtra("entity");
  }
}
