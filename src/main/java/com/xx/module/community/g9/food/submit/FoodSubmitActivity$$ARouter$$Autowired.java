/*
 * Fills a FoodSubmitActivity's route fields from its launching intent, with price taken from the
 * "price" string extra and selectedFoods from the "list" extra. Both fields are overwritten with
 * whatever the intent holds, with no fallback to their prior values.
 */
package com.xx.module.community.g9.food.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodSubmitActivity substitute = (FoodSubmitActivity)target;
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.selectedFoods = (java.util.ArrayList<com.xx.common.entity.ClubFoodAppDto>)substitute.getIntent().getSerializableExtra("list");
  }
}
