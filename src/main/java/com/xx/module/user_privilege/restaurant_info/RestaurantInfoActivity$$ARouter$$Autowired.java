/*
 * Sets RestaurantInfoActivity.id from the int extra "id" when ARouter injects the activity. The
 * field's current value serves as the default, so a missing extra leaves it unchanged, 0 unless
 * set earlier.
 */
package com.xx.module.user_privilege.restaurant_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RestaurantInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RestaurantInfoActivity substitute = (RestaurantInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
