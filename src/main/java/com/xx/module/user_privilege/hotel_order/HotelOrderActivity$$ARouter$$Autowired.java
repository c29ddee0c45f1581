/*
 * Reads the stay under the key "entity" as a Serializable cast to HotelEntity, and the hotel under
 * "info" as a Parcelable. Each field is left null when its extra is missing, which
 * HotelOrderActivity checks right after injecting.
 */
package com.xx.module.user_privilege.hotel_order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the fields of HotelOrderActivity from intent extras when ARouter.inject runs.
 */
public class HotelOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelOrderActivity substitute = (HotelOrderActivity)target;
    substitute.hotelEntity = (com.xx.common.entity.HotelEntity) substitute.getIntent().getSerializableExtra("entity");
    substitute.hotelInfo = substitute.getIntent().getParcelableExtra("info");
  }
}
