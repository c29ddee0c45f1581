/*
 * Copies the Parcelable "room" intent extra into ElectricActivity's room field when ARouter
 * injects the activity.
 */
package com.xx.module.community.standard.pay.electric;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.Room;

public class ElectricActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ElectricActivity substitute = (ElectricActivity)target;
    // If the extra is missing, getParcelableExtra returns null and room is set to null.
    substitute.room = (Room)substitute.getIntent().getParcelableExtra("room");
  }
}
