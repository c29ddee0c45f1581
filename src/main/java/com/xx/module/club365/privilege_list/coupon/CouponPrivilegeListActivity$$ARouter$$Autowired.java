/*
 * Copies the "id" int extra of a CouponPrivilegeListActivity's launch Intent into its couponId
 * when ARouter injects the activity.
 */
package com.xx.module.club365.privilege_list.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponPrivilegeListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CouponPrivilegeListActivity substitute = (CouponPrivilegeListActivity) target;
        // Without an "id" extra, couponId keeps its current value, because that value is passed as
        // the default.
        substitute.couponId = substitute.getIntent().getIntExtra("id", substitute.couponId);
    }
}
