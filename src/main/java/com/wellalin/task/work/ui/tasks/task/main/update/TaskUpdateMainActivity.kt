/*
 * Screen for editing a task that was opened either on a draft or as a new task. It picks the title
 * from the launching intent, binds the view model to the view, and finishes with RESULT_OK on a
 * successful submit. Unlike creation, back always offers to save a draft.
 */
package com.wellalin.task.work.ui.tasks.task.main.update

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.base.update.TaskUpdateBaseActivity
import unnamed.ConfirmDialog
import unnamed.TaskSubmitViewModel
import unnamed.ToastUtil

// 修改任务
class TaskUpdateMainActivity : TaskUpdateBaseActivity() {
    override fun onBackPressed() {
        // There is no unsaved-change check here, so the prompt appears even when nothing was
        // edited.
        val qe = ConfirmDialog(this)
        qe.setTitle("保存草稿")
        qe.setContent("是否保存为草稿？")
        qe.setOkText("是")
        qe.setCancelText("否")
        qe.setOKClickListener {
            submitTask(true)
        }
        qe.setCancelClickListener {
            super.onBackPressed()
        }
        qe.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 按打开方式（草稿或新建）设置标题
        if (intent.getStringExtra("taskId") != null) {
            helper.layoutTitle?.title = "草稿"
        }
        // This runs after the taskId check, so an intent carrying both taskId and ik1 ends up
        // titled 新建任务. With neither extra, the title is not set here.
        if (intent.getStringExtra("ik1") != null) {
            helper.layoutTitle?.title = "新建任务"
        }
        helper.layoutTitle?.tvRightText = "发送"

        bindingView.bindViewModel(helper)

        helper.submitResult.observe(this, Observer {
            // Loading is cleared before branching, so it stops whether or not the submit
            // succeeded.
            helper.loading.value = false
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.showToast(it.message)
            }
        })
    }

    private val viewModel by lazy { ViewModelProvider(this)[TaskSubmitViewModel::class.java] }

    override fun getHelper(): TaskSubmitViewModel
        = viewModel
}
