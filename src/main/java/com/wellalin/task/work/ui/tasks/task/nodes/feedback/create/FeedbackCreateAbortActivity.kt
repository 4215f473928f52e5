/*
 * Screen for writing a termination feedback: the user types text, may attach media through
 * MediaCreateBaseActivity, and submits. The submit button validates through the
 * CreateAbortViewModel helper and queues files for upload, while helper.submit() is reached only
 * through completionHandler. On success, abortResult returns RESULT_OK and closes the screen; on
 * failure its message is shown in a toast. The task id arrives in the "ik1" extra.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.create

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.base.media.MediaCreateBaseActivity
import unnamed.AppConfig
import unnamed.BackHandler
import unnamed.CreateAbortViewModel
import unnamed.EmojiInputFilter
import unnamed.FeedbackCreateAbortBinding
import unnamed.ToastUtil

/**
 * 终止反馈
 */
class FeedbackCreateAbortActivity(override val layoutId: Int = R.layout.activity_task_feedback_create_abort) :
    MediaCreateBaseActivity<FeedbackCreateAbortBinding>() {

    /**
     * ViewModelProvider scoped to this activity returns the same CreateAbortViewModel on every
     * call, so every use of helper shares one state.
     */
    override fun getHelper(): CreateAbortViewModel = ViewModelProvider(this).get(CreateAbortViewModel::class.java)

    /**
     * Read by the base class; when handleBack is invoked, the feedback is submitted.
     */
    override val completionHandler = object : BackHandler {
        override fun handleBack() {
            helper.submit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.title = "终止反馈"
        bindingView.setVm(helper)

        // Emoji are stripped before the 500-character cap applies, since the filters run in array
        // order.
        bindingView.etvContent.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(500))
        bindingView.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The counter follows the current length, e.g. 37 characters gives "37/500"; the
            // length filter keeps it at most "500/500".
            override fun afterTextChanged(s: Editable) {
                helper.contentCount().value = "${s.length}/500"
            }

        })

        bindingView.btnSubmit.setOnClickListener {
            if (!AppConfig.canClick()) {
                return@setOnClickListener
            }

            if (helper.validate()) {
                queueFilesForUpload()
            }
        }

        // Loading is cleared on either outcome before the result is handled.
        helper.abortResult().observe(this, Observer {
            helper.loading().value = false
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        })

        intent.getStringExtra("ik1")?.let { helper.setTaskId(it) }
    }

}
