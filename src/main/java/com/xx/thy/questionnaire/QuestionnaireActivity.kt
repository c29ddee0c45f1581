/*
 * Hosts a questionnaire. ARouter injects an AssistantDto from the "data" extra, and initView
 * builds a dialog from its title and questions. Each answer is sent through the view model.
 * Cancelling the dialog or tapping the close button finishes the activity.
 */
package com.xx.thy.questionnaire

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.common.base.KBaseActivity
import com.xx.common.widget.nps.AssistantDto
import com.xx.common.widget.nps.NpsDialogBuilder
import app.main.binding.ActivityAlertAlarmBinding

@Route(path = "/app/questionnaire/QuestionnaireActivity")
class QuestionnaireActivity :
    KBaseActivity<QuestionnaireViewModel, ActivityAlertAlarmBinding>() {

    @JvmField
    @Autowired(name = "data")
    var assistantData: AssistantDto? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so that assistantData is set before the dialog reads it.
        ARouter.getInstance().inject(this)

        binding.btnClose.setOnClickListener { onCloseClick() }
        binding.alarm = viewModel
        // Requires assistantData and its questions to be non-null, since the !! throws otherwise.
        // The question count is passed to the builder.
        NpsDialogBuilder(this, assistantData?.questions!!.size)
            .setTitle(assistantData?.title)
            .setQuestions(assistantData?.questions)
            .setListener(object : NpsDialogBuilder.OnAnswerListener {
                override fun onAnswer(content: String?) {
                    // Each answer is submitted with the assistant's id, and content must be
                    // non-null.
                    viewModel.submitAnswer(assistantData!!.id, content!!)
                }

                override fun onCancel() {
                    finish()
                }

            })
            .show()
    }
    private fun onCloseClick() {
        finish()
    }

}
