/*
 * Fills a BigPhotoActivity's routed fields from its launching intent and also looks up a
 * SerializationService through ARouter.
 */
package com.xx.cleaning.ui.big_photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigPhotoActivity substitute = (BigPhotoActivity)target;
    substitute.imagesJson = substitute.getIntent().getStringExtra("images");
    // If the "position" extra is absent, the activity's current value is kept as the default.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
