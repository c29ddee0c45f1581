/*
 * Sets InputOrderActivity.item from the launching intent's "item" parcelable extra when ARouter
 * injects that activity. The field becomes null when the extra is missing.
 */
package com.xx.module.user_privilege.vip_order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.common.bean.VipHallDto

// Fills the activity's @Autowired fields from the launching intent
class `InputOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as InputOrderActivity

        // This reads a parcelable, not a JSON string, which matches what
        // VipHallInfoActivity.orderClick sends.
        substitute.item = substitute.intent.getParcelableExtra<VipHallDto>("item")
    }
}
