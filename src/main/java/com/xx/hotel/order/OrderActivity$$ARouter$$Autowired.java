/*
 * Copies the string extras "start", "end", "fitTimeSpan" and "item" from the launching intent into
 * the matching public fields of the OrderActivity passed in as an Object.
 */
package com.xx.hotel.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // If the intent has no extras bundle, the field is written back unchanged. Otherwise getString
    // falls back to the field's current value when the key is absent, so a missing key never
    // clears a preset value.
    substitute.startDate = substitute.getIntent().getExtras() == null ? substitute.startDate : substitute.getIntent().getExtras().getString("start", substitute.startDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("end", substitute.endDate);
    substitute.fitTimeSpan = substitute.getIntent().getExtras() == null ? substitute.fitTimeSpan : substitute.getIntent().getExtras().getString("fitTimeSpan", substitute.fitTimeSpan);
    substitute.roomJson = substitute.getIntent().getExtras() == null ? substitute.roomJson : substitute.getIntent().getExtras().getString("item", substitute.roomJson);
  }
}
