/*
 * Copies the int extras "id", "position" and "total" into a FoodInfoActivity. Each missing extra
 * leaves the field's current value, so id stays -1 and position and total stay 0.
 */
package com.xx.module.community.g9.food.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodInfoActivity substitute = (FoodInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.total = substitute.getIntent().getIntExtra("total", substitute.total);
  }
}
