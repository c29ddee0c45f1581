package com.xx.module.club365.dream.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DreamListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DreamListActivity substitute = (DreamListActivity)object;
        // The field takes the extra when present. When no "wishName" extra is present the
        // field keeps its current value.
        substitute.wishName = substitute.getIntent().getExtras() == null ? substitute.wishName : substitute.getIntent().getExtras().getString("wishName", substitute.wishName);
    }
}
