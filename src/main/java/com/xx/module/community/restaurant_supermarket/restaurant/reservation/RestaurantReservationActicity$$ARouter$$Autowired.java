/*
 * Copies the "day", "time", "value", "people" and "peopleId" string extras from the launching
 * Intent into a RestaurantReservationActicity.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.reservation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RestaurantReservationActicity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RestaurantReservationActicity substitute = (RestaurantReservationActicity)target;
    // No default is passed here, so each field becomes null when its extra is missing. onCreate
    // checks bookingDay and bookingTime for null, and onClick checks bookingValue.
    substitute.bookingDay = substitute.getIntent().getStringExtra("day");
    substitute.bookingTime = substitute.getIntent().getStringExtra("time");
    substitute.bookingValue = substitute.getIntent().getStringExtra("value");
    substitute.bookingPeople = substitute.getIntent().getStringExtra("people");
    substitute.bookingPeopleId = substitute.getIntent().getStringExtra("peopleId");
  }
}
