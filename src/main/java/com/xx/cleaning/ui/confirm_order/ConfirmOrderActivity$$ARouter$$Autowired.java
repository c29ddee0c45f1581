/*
 * Copies the intent extras named room, areaType, packAgeType, month and json into the matching
 * public fields of a ConfirmOrderActivity when ARouter injects it, so the activity must call
 * inject before it reads them. Each key must match the sender's extra name, including the spelling
 * packAgeType that fills packageType.
 */
package com.xx.cleaning.ui.confirm_order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
        substitute.room = substitute.getIntent().getParcelableExtra("room");
        substitute.areaType = substitute.getIntent().getParcelableExtra("areaType");
        substitute.packageType = substitute.getIntent().getParcelableExtra("packAgeType");
        substitute.month = substitute.getIntent().getParcelableExtra("month");
        substitute.json = substitute.getIntent().getStringExtra("json");
    }
}
