/*
 * Fills an ActiveOrderActivity's activityInfo field from the Serializable intent extra keyed
 * "data", the same name as the field's @Autowired annotation, when the router injects that
 * activity.
 */
package com.xx.module.club365.active_order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ActivityCourseInfoAppDto;

public class ActiveOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveOrderActivity substitute = (ActiveOrderActivity)target;
    // The target must be an ActiveOrderActivity; a missing extra leaves activityInfo null.
    substitute.activityInfo = (ActivityCourseInfoAppDto)substitute.getIntent().getSerializableExtra("data");
  }
}
