/*
 * Copies the "id" integer extra from a MealDetailsActivity's launching intent into its foodId
 * field when ARouter injects that activity.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.meal_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MealDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be a MealDetailsActivity, or this cast throws ClassCastException.
    MealDetailsActivity substitute = (MealDetailsActivity)target;
    // With no "id" extra, getIntExtra returns foodId's current value, so the field is left
    // unchanged (0 for a fresh field).
    substitute.foodId = substitute.getIntent().getIntExtra("id", substitute.foodId);
  }
}
