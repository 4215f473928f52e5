/*
 * Form activity for filling in or resending a task. It loads either an existing task from the
 * intent's "taskId" or a draft from "ik1", and copies either result into the view model through
 * fillDraft. Each result clears the loading flag. On success with data it fills the form, and on
 * failure it toasts the message. getHelper supplies the view model, and subclasses override it so
 * that onCreate binds and observes their own helper.
 */
package com.wellalin.task.work.ui.tasks.task.base.update

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.model.TaskDetailDraft
import com.wellalin.task.work.ui.tasks.task.base.TaskCreateUpdateBaseUIActivity
import unnamed.TaskFormBinding
import unnamed.TaskFormViewModel
import unnamed.ToastUtil

/**
 * 任务填写、重发基类
 */
open class TaskUpdateBaseActivity : TaskCreateUpdateBaseUIActivity() {
    /**
     * ViewModelProvider scopes this view model to the activity, so it survives configuration
     * changes.
     */
    private val viewModelLazy2 by lazy { ViewModelProvider(this).get(TaskFormViewModel::class.java) }

    override fun getHelper(): TaskFormViewModel {
        return viewModelLazy2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingView.setViewModel(helper)

        helper.taskDetailResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                if (it.data != null) {
                    // A successful result with null data fills nothing.
                    fillDraft(it.data!!)

                    // For a resend whose task has a parentId, the sub-task option is disabled.
                    if (this is TaskUpdateResendActivity) {
                        if (!it.data!!.parentId.isNullOrEmpty()) {
                            (this as TaskUpdateResendActivity).helper.subTaskEnabled.postValue(false)
                        }
                    }
                }
            } else {
                ToastUtil.show(it.message)
            }
        }

        // 获取任务详情数据
        intent.getStringExtra("taskId")?.let {
            // postValue applies the id on the main thread later, not immediately.
            helper.detailTaskId.postValue(it)
        }

        // 获取草稿信息 修改任务时
        helper.draftResult.observe(this) {
            helper.loading.setValue(false)
            if (it.success) {
                if (it.data != null) {
                    fillDraft(it.data!!)
                }
            } else {
                ToastUtil.show(it.message)
            }
        }

        intent.getStringExtra("ik1")?.let {
            helper.draftId.postValue(it)
        }
    }

    /**
     * Requires bindingView to be a TaskFormBinding for the priority radio buttons.
     */
    fun fillDraft(draft: TaskDetailDraft) {
        helper.setTaskId(draft.taskId)
        helper.title.postValue(draft.title)
        helper.content.postValue(draft.content)
        // Priority values other than the three listed leave every radio button unchanged.
        helper.setPriority(draft.priority)
        //显示优先级状态
        when (draft.priority) {
            "priority_1" -> {
                (bindingView as TaskFormBinding).include.radioBtnPriorityA.isChecked = true
            }

            "priority_2" -> {
                (bindingView as TaskFormBinding).include.radioBtnPriorityB.isChecked = true
            }

            "priority_3" -> {
                (bindingView as TaskFormBinding).include.radioBtnPriorityC.isChecked = true
            }
        }
        helper.abortDate.postValue(draft.abortDateStr)
        helper.taskUserName.postValue(draft.taskUserName)
        helper.setTaskUser(draft.taskUser)
        //添加图片回显
        addImageResults(draft.fileMap.taskPicOrVid)
        //语音赋值处理
        addAudioResults(draft.fileMap.taskVoi)
        //文件赋值处理
        addFileResults(draft.fileMap.taskAffix)

        // For example, 2 finished nodes of 5 gives "2/5".
        helper.nodeProgress.postValue(draft.nodeFinishCount.toString() + "/" + draft.nodeTotal)

        // A count of 3 shows "3", while 0 or below shows an empty string.
        if (draft.childTaskCount > 0) helper.childTaskCount.postValue((draft.childTaskCount.toString() + ""))
        else helper.childTaskCount.postValue("")
    }
}
