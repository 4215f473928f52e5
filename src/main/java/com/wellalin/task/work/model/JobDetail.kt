/*
 * Holds one task's full detail: its text, creator, handler, attached files, feedback permission
 * and feedback entries.
 */
package com.wellalin.task.work.model

data class JobDetail(
    val content: String,
    val createName: String,
    val createTimeStr: String,
    val harmonizeUser: String,
    val harmonizeUserName: String,
    val fileMap: JobDetailFile,
    val taskId: String,
    val harmonizeId: String,
    val feedbackAuth: Boolean,
    val feedBackResults: MutableList<JobDetailFeedback>
)
