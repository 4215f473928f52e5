/*
 * Read-only record of fourteen String fields; flags such as isBanner and delFlag, and fileMap,
 * stay unparsed text.
 */
package com.wellalin.task.work.model

data class Banner(
    val category: String, val categoryName: String, val companyId: String, val content: String,
    val createTime: String, val createTimeStr: String,
    val createUser: String, val delFlag: String, val fileMap: String, val isBanner: String, val isBannerName: String,
    val noticeId: String, val picture: String, val title: String
)
