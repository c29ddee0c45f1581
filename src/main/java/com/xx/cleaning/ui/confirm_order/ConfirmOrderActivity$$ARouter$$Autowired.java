package com.xx.cleaning.ui.confirm_order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import g.b.a.a.f.a_2;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.i().o(SerializationService.class);
        ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
        substitute.room = substitute.getIntent().getParcelableExtra("room");
        substitute.areaType = substitute.getIntent().getParcelableExtra("areaType");
        substitute.packageType = substitute.getIntent().getParcelableExtra("packAgeType");
        substitute.month = substitute.getIntent().getParcelableExtra("month");
        substitute.json = substitute.getIntent().getStringExtra("json");
    }
}
