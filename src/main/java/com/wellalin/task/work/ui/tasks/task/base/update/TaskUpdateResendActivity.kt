/*
 * Resend screen that titles the form "任务" with a "发送" action and uses TaskUpdateResendViewModel as
 * its helper. A successful resend returns RESULT_OK and closes the screen. A failure shows the
 * message and leaves the form open.
 */
package com.wellalin.task.work.ui.tasks.task.base.update

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import unnamed.TaskUpdateResendViewModel
import unnamed.ToastUtil

/**
 * 重发
 */
class TaskUpdateResendActivity : TaskUpdateBaseActivity() {
    private val resendViewModelLazy by lazy { ViewModelProvider(this).get(TaskUpdateResendViewModel::class.java) }

    override fun getHelper(): TaskUpdateResendViewModel {
        return resendViewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //标题
        val layoutTitle = helper.layoutTitle
        layoutTitle?.setTitle("任务")
        val layoutTitle1 = helper.layoutTitle
        layoutTitle1?.setTvRightText("发送")

        bindingView.setViewModel(helper)

        // The result is observed only after the base onCreate has wired up detail and draft
        // loading.
        helper.resendResult.observe(this) {
            helper.loading.setValue(false)
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        }
    }
}
