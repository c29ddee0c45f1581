/*
 * Sets HotelListActivity.hotelEntity from the intent's serializable extra "hotelEntity" when
 * ARouter injects the activity; the field becomes null when the extra is absent.
 */
package com.xx.module.user_privilege.hotel_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelEntity;

public class HotelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelListActivity substitute = (HotelListActivity)target;
    // The value is cast to HotelEntity, so a different serializable stored under this key fails
    // the cast.
    substitute.hotelEntity = (HotelEntity) substitute.getIntent().getSerializableExtra("hotelEntity");
  }
}
