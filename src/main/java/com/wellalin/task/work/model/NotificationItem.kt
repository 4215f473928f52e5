/*
 * Holds one notice record, with every field, even times, flags and counts, typed as a non-null
 * String.
 */
package com.wellalin.task.work.model

/**
 * Data class: equal fields mean equal items.
 */
data class NotificationItem(
    val category: String,
    val categoryName: String,
    val companyId: String,
    val content: String,
    val createTime: String,
    val createTimeStr: String,
    val createUser: String,
    val createUserName: String,
    val delFlag: String,
    val isBanner: String,
    val isBannerName: String,
    val noticeId: String,
    val picture: String,
    val title: String,
    val readCount: String
)
