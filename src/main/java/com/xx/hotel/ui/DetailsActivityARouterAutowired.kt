/*
 * Fills a DetailsActivity's id field from the "id" extra of its intent when ARouter injects into
 * it, after fetching the serialization service.
 */
package com.xx.hotel.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DetailsActivity
        // With no "id" extra, the field keeps the value it already held.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
    }
}
