/*
 * Copies the launching Intent's int extra "id" into the activity's orderId, keeping the field's
 * current value when the extra is absent; the activity triggers this through ARouter's inject in
 * onCreate.
 */
package com.xx.module.user_center.order_airport_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderAirportInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderAirportInfoActivity substitute = (OrderAirportInfoActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
