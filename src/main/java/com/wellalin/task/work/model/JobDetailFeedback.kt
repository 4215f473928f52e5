/*
 * One feedback entry on a task: text, author, time, highlight flag and attached files.
 */
package com.wellalin.task.work.model

data class JobDetailFeedback(
    val dataId: String,
    val feedbackId: String,
    val content: String,
    val createName: String,
    val createTimeStr: String,
    val highlight: Boolean,
    val fileMap: FeedbackDetailFileMap
)
