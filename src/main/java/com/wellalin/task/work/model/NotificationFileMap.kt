/*
 * Wraps a notice's attached files as a list of MFile under noticeFile.
 */
package com.wellalin.task.work.model

data class NotificationFileMap(
    val noticeFile: List<MFile>
)
