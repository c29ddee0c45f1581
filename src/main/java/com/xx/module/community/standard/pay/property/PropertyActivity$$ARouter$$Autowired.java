/*
 * Copies routed Intent extras into a PropertyActivity when ARouter injects it. payType takes the
 * "type" int extra and keeps its current value if that extra is missing. room takes the "room"
 * Parcelable extra.
 */
package com.xx.module.community.standard.pay.property;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.Room;

public class PropertyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PropertyActivity substitute = (PropertyActivity)target;
    substitute.payType = substitute.getIntent().getIntExtra("type", substitute.payType);
    substitute.room = (Room) substitute.getIntent().getParcelableExtra("room");
  }
}
