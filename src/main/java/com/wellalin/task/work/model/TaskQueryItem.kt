/*
 * Read-only record of eleven non-null strings, where coded fields such as authStatus and priority
 * sit beside their display names.
 */
package com.wellalin.task.work.model

data class TaskQueryItem(
    val abortDateStr: String,
    val createTimeStr: String,
    val authStatus: String,
    val authStatusName: String,
    val title: String,
    val priority: String,
    val priorityName: String,
    val taskId: String,
    val taskSerial: String,
    val createName: String,
    val taskUserName: String
)
