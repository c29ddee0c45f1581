/*
 * Fills a FoodListActivity's route fields from its launching intent. The "title" extra goes
 * straight into title, while the "id" extra falls back to the field's current foodId when it is
 * absent.
 */
package com.xx.module.community.g9.food.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodListActivity substitute = (FoodListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.foodId = substitute.getIntent().getIntExtra("id", substitute.foodId);
  }
}
