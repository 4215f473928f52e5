/*
 * Groups one task's detail into read-only properties, pairing the priority and assignee codes with
 * their display names, along with nodes, subtasks and counts.
 */
package com.wellalin.task.work.model

/**
 * The counts are stored fields and are not derived from the lists.
 */
data class TaskDetailDraft(
    val taskId: String,
    val authStatus: String,
    val title: String,
    val content: String,
    val fileMap: TaskDetailFileMap,
    val priority: String,
    val priorityName: String,
    val abortDateStr: String,
    val taskUser: String,
    val taskUserName: String,
    val nodes: List<TaskNode>,
    val childs: List<TaskSubItem>,
    val isAddChild: Boolean,
    val childTaskCount: Int,
    val nodeFinishCount: Int,
    val nodeTotal: Int,
    val parentId: String
)
