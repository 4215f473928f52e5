package com.wellalin.task.work.ui.tasks.my.send

import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.TaskMySendSearchBinding

/**
 * Layout id is a constructor default so the same binding class can be reused with another layout;
 * getBindView returns it unchanged.
 */
class TaskMySendSearchActivity(override val layoutId:Int=R.layout.activity_task_my_send_search) : BaseActivityDataBinding<TaskMySendSearchBinding>() {
    override fun getBindView(): Int = layoutId
}
