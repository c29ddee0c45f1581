/*
 * Sets OrderInfoActivity.orderId from the launching intent when ARouter.inject is called on that
 * activity.
 */
package com.xx.module.user_privilege.vip_order_info

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired".
class `OrderInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderInfoActivity
        // The field's current value is the fallback, so a missing "id" extra leaves orderId
        // unchanged, 0 by default.
        substitute.orderId = substitute.intent.getIntExtra("id", substitute.orderId)
    }
}
