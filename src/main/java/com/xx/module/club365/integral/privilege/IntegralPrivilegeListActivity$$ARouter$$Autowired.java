/*
 * Fills the privilege list activity's countdownSeconds and timerId from the launching Intent's
 * "time" and "id" int extras when ARouter injects into it.
 */
package com.xx.module.club365.integral.privilege;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralPrivilegeListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IntegralPrivilegeListActivity substitute = (IntegralPrivilegeListActivity) target;
        // Each field's current value is the default, so a missing extra leaves it unchanged, which
        // is 0 on a fresh activity.
        substitute.countdownSeconds = substitute.getIntent().getIntExtra("time", substitute.countdownSeconds);
        substitute.timerId = substitute.getIntent().getIntExtra("id", substitute.timerId);
    }
}
