/*
 * Reads the Parcelable "event" extra into CarActivity.travelEvent when ARouter injection runs in
 * its onCreate; a missing extra leaves the field null, which initViews treats as an error.
 */
package com.xx.module.user_privilege.travel.car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CarActivity substitute = (CarActivity)target;
        substitute.travelEvent = substitute.getIntent().getParcelableExtra("event");
    }
}
