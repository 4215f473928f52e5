/*
 * Describes one notice as strings, with its attached files nested in a NotificationFileMap.
 */
package com.wellalin.task.work.model

/**
 * Flags such as isBanner and delFlag, and readCount, are held as strings, so callers must compare
 * or parse them themselves.
 */
data class Notification(
    val category: String,
    val categoryName: String,
    val companyId: String,
    val content: String,
    val createTime: String,
    val createUser: String,
    val createUserName: String,
    val delFlag: String,
    val fileMap: NotificationFileMap,
    val isBanner: String,
    val isBannerName: String,
    val noticeId: String,
    val picture: String,
    val title: String,
    val readCount: String
)
