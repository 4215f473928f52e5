/*
 * Screen for creating a new task: it titles the shared layout, binds the view model from getHelper
 * to the view, and finishes with RESULT_OK when a submit result succeeds, otherwise showing that
 * result's message. Pressing back with unsaved changes first asks whether to save a draft.
 */
package com.wellalin.task.work.ui.tasks.task.main.create

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.base.create.TaskCreateBaseActivity
import unnamed.ConfirmDialog
import unnamed.TaskSubItemViewModel
import unnamed.ToastUtil

// 新建任务
class TaskCreateMainActivity : TaskCreateBaseActivity() {
    // 保存草稿
    override fun onBackPressed() {
        // The prompt appears only when something changed; with nothing edited, back behaves as
        // usual.
        if (helper.hasUnsavedChanges()) {
            val qe = ConfirmDialog(this)
            qe.setTitle("保存草稿")
            qe.setContent("是否保存为草稿？")
            qe.setOkText("是")
            qe.setCancelText("否")
            qe.setOKClickListener {
                // Answering yes calls submitTask with true, and the submitResult observer set up
                // in onCreate does the closing.
                submitTask(true)
            }
            qe.setCancelClickListener {
                super.onBackPressed()
            }
            qe.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.title = "新建任务"
        helper.layoutTitle?.tvRightText = "发送"

        bindingView.bindViewModel(helper)

        helper.submitResult.observe(this, Observer {
            // Loading is cleared for both outcomes, so a failed submit does not leave the
            // indicator on.
            helper.loading.value = false
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.showToast(it.message)
            }
        })
    }

    private val viewModel by lazy { ViewModelProvider(this)[TaskSubItemViewModel::class.java] }

    override fun getHelper(): TaskSubItemViewModel
        = viewModel
}
