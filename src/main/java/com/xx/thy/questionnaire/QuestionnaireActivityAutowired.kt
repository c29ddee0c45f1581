/*
 * Sets QuestionnaireActivity.assistantData from the launching intent's "data" Parcelable extra
 * when ARouter.inject is called on that activity.
 */
package com.xx.thy.questionnaire

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired".
class `QuestionnaireActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuestionnaireActivity
        // A missing extra sets the field to null, replacing any earlier value.
        substitute.assistantData = substitute.intent.getParcelableExtra("data")
    }

}
