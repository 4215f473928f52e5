/*
 * Screen for editing a subtask, built on the shared update screen with its own TaskSaveViewModel
 * as helper. onCreate sets the title and the save label, turns off the subtask option, takes the
 * parent id from the intent and observes saveResult. The screen closes only through that observer
 * or through the back dialog. On back, answering yes submits the task and waits for saveResult,
 * and answering no falls back to normal back handling.
 */
package com.wellalin.task.work.ui.tasks.task.sub.update

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.base.update.TaskUpdateBaseActivity
import unnamed.Callback2
import unnamed.ConfirmDialog
import unnamed.TaskSaveViewModel
import unnamed.ToastUtil

/**
 *Description 子任务保存
 */
class TaskUpdateSubActivity : TaskUpdateBaseActivity() {
    /**
     * Obtained lazily through ViewModelProvider, so one instance scoped to this activity survives
     * configuration changes.
     */
    private val viewModel : TaskSaveViewModel by lazy { ViewModelProvider(this)[TaskSaveViewModel::class.java] }
    override fun getHelper(): TaskSaveViewModel
        = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.getTitle()?.title = "编辑子任务"
        helper.getTitle()?.tvRightText = "保存"
        bindingView.openOrClose(helper)
        helper.subTaskEnabled.postValue(false)
        // Only a successful save closes the screen and returns RESULT_OK to the caller; a failure
        // keeps the screen open and shows the result's message.
        helper.saveResult.observe(this, Observer {
            helper.loading().value = false
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            }else
                ToastUtil.show(it.message)
        })
        // When the parentId extra is absent, the parent id stays empty.
        intent.getStringExtra("parentId")?.let {
            helper.parentId = it
        }
    }

    override fun onBackPressed() {
        ConfirmDialog(this).apply {
            setTitleText("提示")
            setContentText("是否保存？")
            setOkText("是")
            setCancelText("否")
            setOKClickListener(object : Callback2<String>{
                override fun call(obj: String) {
                    // Nothing finishes here; the screen closes later, when saveResult reports
                    // success.
                    submitTaskDirectly()
                }
            })
            setCancelClickListener(object : Callback2<Any>{
                override fun call(obj: Any?) {
                    super@TaskUpdateSubActivity.onBackPressed()
                }
            })
            show()
        }


    }
}
