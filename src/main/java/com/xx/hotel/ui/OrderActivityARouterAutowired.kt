/*
 * Fills OrderActivity's start, end, fitTimeSpan and item from the launching intent's extras under
 * the same key names. Each field keeps its current value when the intent has no extras or lacks
 * that key.
 */
package com.xx.hotel.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Fetched on each inject call.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any object other than an OrderActivity.
        val target = `object` as OrderActivity
        // getString with the current value as default leaves the field unchanged when the key is
        // missing.
        target.start =
            if (target.intent.extras == null) target.start else target.intent.extras!!.getString(
                "start",
                target.start
            )
        target.end =
            if (target.intent.extras == null) target.end else target.intent.extras!!.getString(
                "end",
                target.end
            )
        target.fitTimeSpan =
            if (target.intent.extras == null) target.fitTimeSpan else target.intent.extras!!.getString(
                "fitTimeSpan",
                target.fitTimeSpan
            )
        target.item =
            if (target.intent.extras == null) target.item else target.intent.extras!!.getString(
                "item",
                target.item
            )
    }
}
