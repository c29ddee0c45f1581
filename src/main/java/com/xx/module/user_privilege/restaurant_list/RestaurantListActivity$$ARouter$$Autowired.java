/*
 * Copies the launch intent's extras into the fields of a RestaurantListActivity. When an extra is
 * absent, the field keeps the value it already had, such as cityId's -1.
 */
package com.xx.module.user_privilege.restaurant_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RestaurantListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RestaurantListActivity substitute = (RestaurantListActivity)target;
    substitute.isRecommend = substitute.getIntent().getBooleanExtra("isRecommend", substitute.isRecommend);
    // Reading the string goes through the extras bundle, so a null bundle is checked first. In
    // that case level stays unchanged instead of being read from nothing.
    substitute.level = substitute.getIntent().getExtras() == null ? substitute.level : substitute.getIntent().getExtras().getString("level", substitute.level);
    substitute.cityId = substitute.getIntent().getLongExtra("cityId", substitute.cityId);
  }
}
