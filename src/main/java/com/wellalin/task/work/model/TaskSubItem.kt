package com.wellalin.task.work.model

/**
 * 子任务条目: authStatus "1" (草稿) 的条目可编辑、可删除, 其余只看详情。
 */
data class TaskSubItem(
    var taskId: String,
    var parentId: String,
    var authStatus: String,
    // 列表行显示的字段, 与任务详情同名 (服务器不给时为 null)
    var title: String? = null,
    var authStatusName: String? = null,
    var taskUserName: String? = null,
    var abortDateStr: String? = null
)
