/*
 * Configures the shared task-creation screen for a sub task: it sets the title bar, sets
 * mainTaskVisible to false, and passes the parent id from "ik1" to the view model. A successful
 * saveResult finishes with RESULT_OK. Back navigation asks whether to save when the view model
 * reports changes.
 */
package com.wellalin.task.work.ui.tasks.task.sub.create

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskSubItem
import com.wellalin.task.work.ui.tasks.task.base.create.TaskCreateBaseActivity
import unnamed.Callback2
import unnamed.ConfirmDialog
import unnamed.TaskCreateSubViewModel
import unnamed.ToastUtil

class TaskCreateSubActivity : TaskCreateBaseActivity() {

    private val viewModel6 by lazy {
        ViewModelProvider(this)[TaskCreateSubViewModel::class.java]
    }

    override fun getHelper(): TaskCreateSubViewModel {
        return viewModel6
    }

    override fun onBackPressed() {
        // With changes, OK submits through submitTaskDirectly and cancel leaves without saving;
        // without changes, back acts as usual.
        if (getHelper().isModified) {
            val dialog = ConfirmDialog(this)
            dialog.setDialogTitle("提示")
            dialog.setContent("是否保存？")
            dialog.setOkText("是")
            dialog.setCancelText("否")
            dialog.setOKClickListener(object: Callback2<String> {
                override fun call(param1: String?) {
                    submitTaskDirectly()
                }
            })
            dialog.setCancelClickListener(object: Callback2<Any> {
                override fun call(param1: Any?) {
                    invokeSuperBackPressed()
                }
            })
            dialog.show()
        } else {
            invokeSuperBackPressed()
        }
    }

    /**
     * Needed because a bare super inside the anonymous Callback2 object would mean that object's
     * supertype; calling this skips the save prompt.
     */
    @SuppressLint("MissingSuperCall")
    private fun invokeSuperBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.title = "新建子任务"
        getHelper().layoutTitle?.tvRightText = "保存"
        bindingView.helper = getHelper()
        // postValue hands the update to the main thread, so the value changes after this call
        // returns, not at once.
        getHelper().mainTaskVisible.postValue(false)
        getHelper().saveResult.observe(this, Observer<BaseResponse<TaskSubItem>> {
            getHelper().showProgress.value = false
            if (it.success) {
                // On failure the screen stays open and only the message is shown.
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        })
        val parentTaskId: String? = intent.getStringExtra("ik1")
        parentTaskId?.let {
            getHelper().setParentTaskId(it)
        }
    }

}
