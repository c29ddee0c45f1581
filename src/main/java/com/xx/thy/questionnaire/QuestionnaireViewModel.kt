package com.xx.thy.questionnaire

import app.network.apiService
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/** The questionnaire screen's model: sends the answers given in its dialog. */
class QuestionnaireViewModel : BaseViewModel() {

    /** Sends the answers to questionnaire id. */
    fun submitAnswer(id: Int, content: String) {
        launchRequest({ apiService.submitQuestionnaireAnswer(id, content) }, {})
    }
}
