package com.wellalin.task.work.model

/**
 * 子任务条目: authStatus "1" (草稿) 的条目可编辑、可删除, 其余只看详情。
 */
data class TaskSubItem(
    var taskId: String,
    var parentId: String,
    var authStatus: String
)
