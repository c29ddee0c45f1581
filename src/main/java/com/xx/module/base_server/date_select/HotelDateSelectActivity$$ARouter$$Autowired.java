/*
 * Copies launch-intent extras into a HotelDateSelectActivity when ARouter injects it. "date" is
 * read as a serializable HotelEntity. "bg" is read as an int, and the field's current value is
 * kept when the extra is absent.
 */
package com.xx.module.base_server.date_select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelEntity;

public class HotelDateSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelDateSelectActivity substitute = (HotelDateSelectActivity)target;
    // A missing extra leaves this null, and the activity then substitutes a fresh HotelEntity.
    substitute.dateEntity = (HotelEntity)substitute.getIntent().getSerializableExtra("date");
    substitute.bg = substitute.getIntent().getIntExtra("bg", substitute.bg);
  }
}
