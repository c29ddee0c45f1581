/*
 * Fills PhotoActivity's photoId and photoTime from the launching intent's "id" and "time" extras.
 * Each field's current value is the default when its extra is absent, so the fields keep whatever
 * they held before.
 */
package com.xx.cleaning.ui.photo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoActivity substitute = (PhotoActivity)target;
    substitute.photoId = substitute.getIntent().getIntExtra("id", substitute.photoId);
    substitute.photoTime = substitute.getIntent().getLongExtra("time", substitute.photoTime);
  }
}
