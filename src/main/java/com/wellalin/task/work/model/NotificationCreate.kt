/*
 * Input for creating a notice; only title and content can be reassigned after construction.
 */
package com.wellalin.task.work.model

data class NotificationCreate(
    var title: String,
    var content: String,
    val isBanner: String,
    val picture: String,
    val category: String,
    val files: String
)
