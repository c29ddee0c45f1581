/*
 * Copies the "id" route extra into OrderHotelInfoActivity.orderId when ARouter injects it; the
 * field's current value, -1 from its initializer, is the default, so it stays -1 when the extra is
 * absent.
 */
package com.xx.module.user_center.order_hotel_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderHotelInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderHotelInfoActivity substitute = (OrderHotelInfoActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
