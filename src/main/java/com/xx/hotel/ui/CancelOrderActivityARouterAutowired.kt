/*
 * Injector that copies CancelOrderActivity's route extras from its launching intent into its id,
 * hotelId and price fields when the activity calls ARouter's inject. It looks up the serialization
 * service first and then casts the target.
 */
package com.xx.hotel.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CancelOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Passing any object other than a CancelOrderActivity throws ClassCastException here.
        val substitute = target as CancelOrderActivity
        // Each field keeps its current value when the intent has no such extra.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        substitute.hotelId = substitute.intent.getIntExtra("hotelId", substitute.hotelId)
        // getStringExtra gives null for a missing extra, which the elvis turns back into the
        // field's value.
        substitute.price = substitute.intent.getStringExtra("price") ?: substitute.price
    }
}
