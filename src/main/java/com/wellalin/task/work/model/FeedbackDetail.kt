/*
 * Read-only feedback record holding a task id, node name, creator, time string, content and a
 * FeedbackDetailFileMap.
 */
package com.wellalin.task.work.model

data class FeedbackDetail(
    val taskId: String,
    val nodeName: String,
    val createName: String,
    val createTimeStr: String,
    val content: String,
    val fileMap: FeedbackDetailFileMap
)
