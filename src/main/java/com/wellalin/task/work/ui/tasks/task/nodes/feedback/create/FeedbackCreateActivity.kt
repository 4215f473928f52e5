/*
 * Screen for creating a feedback on a task node, with text plus media handled by
 * MediaCreateBaseActivity. Sending starts from the title bar's right-hand "发送" action rather than
 * a button: it validates through TaskCreateViewModel and queues files, while helper.submit() runs
 * only when completionHandler is invoked. Two result streams are observed: feedbackResult returns
 * the created data to the caller under "ik1", and submitResult returns a bare RESULT_OK. Task,
 * node and feedback ids come from the "ik1", "ik2" and "ik3" extras.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.create

import android.app.Activity
import android.content.Intent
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
import unnamed.Callback2
import unnamed.EmojiInputFilter
import unnamed.TaskCreateBindingBase
import unnamed.TaskCreateViewModel
import unnamed.ToastUtil

/**
 * 新建反馈
 */
class FeedbackCreateActivity(override val layoutId: Int = R.layout.activity_task_feedback_create) : MediaCreateBaseActivity<TaskCreateBindingBase>() {

    override fun getHelper(): TaskCreateViewModel = ViewModelProvider(this).get(TaskCreateViewModel::class.java)

    override val completionHandler = object : BackHandler {
        override fun handleBack() {
            helper.submit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.title = "反馈"
        helper.layoutTitle()?.tvRightText = "发送"
        // The right-hand title action is the only send trigger set here, and taps refused by
        // AppConfig.canClick() do nothing.
        helper.layoutTitle()?.tvRightListener?.value = Callback2 {
            if (!AppConfig.canClick()) {
                return@Callback2
            }

            if (helper.validate()) {
                queueFilesForUpload()
            }
        }

        bindingView.setVm(helper)

        // Emoji are removed first, then input is capped at 500 characters, which matches the
        // counter below.
        bindingView.etvContent.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(500))
        bindingView.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                helper.contentCount().value = "${s.length}/500"
            }

        })

        helper.feedbackResult().observe(this, Observer {
            helper.loading().value = false
            if (it.success) {
                val resultIntent = Intent()
                // The caller reads the returned data from the "ik1" extra of the result intent.
                resultIntent.putExtra("ik1", it.data)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        })

        // Unlike feedbackResult, success here returns no data to the caller.
        helper.submitResult().observe(this, Observer {
            helper.loading().value = false
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        })

        // Each id is set only when its extra is present, and an absent extra leaves the helper's
        // value untouched.
        intent.getStringExtra("ik1")?.let { helper.setTaskId(it) }
        intent.getStringExtra("ik2")?.let { helper.setNodeId(it) }
        intent.getStringExtra("ik3")?.let { helper.setFeedbackId(it) }
    }

}
