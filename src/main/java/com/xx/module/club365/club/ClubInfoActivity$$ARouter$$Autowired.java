/*
 * Copies the "id" int extra of the launching intent into ClubInfoActivity.clubId, keeping the
 * field's current value when the extra is absent.
 */
package com.xx.module.club365.club;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClubInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClubInfoActivity substitute = (ClubInfoActivity)object;
        substitute.clubId = substitute.getIntent().getIntExtra("id", substitute.clubId);
    }
}
