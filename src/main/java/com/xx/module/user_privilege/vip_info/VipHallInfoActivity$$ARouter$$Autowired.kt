/*
 * Copies the "item" string extra from the launching intent into VipHallInfoActivity.itemJson when
 * ARouter injects that activity.
 */
package com.xx.module.user_privilege.vip_info

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's @Autowired fields from the launching intent
class `VipHallInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as VipHallInfoActivity

        val bundle: Bundle? = substitute.intent.extras
        // If there are no extras or no "item" key, itemJson keeps whatever value it already held.
        substitute.itemJson = bundle?.getString("item", substitute.itemJson) ?: substitute.itemJson

    }
}
