/*
 * Specialises the shared form for creating tasks by supplying TaskCreateBaseViewModel. It observes
 * createResult, clears loading, and then either hands the new task id to onTaskCreated or toasts
 * the server message. It then calls loadData on the helper.
 */
package com.wellalin.task.work.ui.tasks.task.base.create

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.base.TaskCreateUpdateBaseUIActivity
import unnamed.TaskCreateBaseViewModel
import unnamed.ToastUtil

/**
 * 创建任务基类 UI 控制
 */
open class TaskCreateBaseActivity : TaskCreateUpdateBaseUIActivity() {

    override fun getHelper(): TaskCreateBaseViewModel = run {
        ViewModelProvider(this).get(TaskCreateBaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用Data Binding对象bindingView设置该Activity对应的ViewModel
        bindingView.apiOf(helper)

        helper.createResult.observe(
            this
        ) { baseResponse ->
            helper.loading.value = false
            // Loading is cleared before the branch, so it stops on failure too.
            if (baseResponse.success) {
                // A successful response with null data only clears loading.
                baseResponse.data?.let { task ->
                    helper.onTaskCreated(task.task.taskId)
                }
            } else {
                ToastUtil.show(baseResponse.message)
            }
        }

        helper.loadData()
    }
}
