/*
 * Fills a PreviewActivity's images and position fields from the extras of the Intent that started
 * it. A missing images extra leaves the list null, and a missing position extra keeps the field's
 * current value. ARouter.inject on the activity runs this.
 */
package com.xx.module.base_server.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewActivity substitute = (PreviewActivity)target;
    substitute.images = (ArrayList<com.xx.common.entity.ImageAppDto>)substitute.getIntent().getSerializableExtra("images");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
