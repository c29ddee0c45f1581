/*
 * Injects MapActivity's route argument: inject casts the target to MapActivity and copies the
 * launching intent's parcelable "entity" extra into its entity field.
 */
package com.xx.module.base_server.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.MapEntity;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapActivity substitute = (MapActivity)target;
    // This is null when the intent has no "entity" extra.
    substitute.entity = (MapEntity) substitute.getIntent().getParcelableExtra("entity");
  }
}
