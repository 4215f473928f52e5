package com.wellalin.task.work.ui.tasks.task.main.detail

import com.wellalin.task.work.ui.tasks.task.base.detail.TaskDetailBaseActivity

// 任务详情
class TaskDetailMainActivity : TaskDetailBaseActivity()
