package com.wellalin.task.work.ui.tasks.task.sub.detail

import com.wellalin.task.work.ui.tasks.task.base.detail.TaskDetailBaseActivity

/**
 *Description 子任务详情
 */
class TaskDetailSubActivity : TaskDetailBaseActivity(){

}
