/*
 * Mutable value record of six non-null strings, with the date held as text.
 */
package com.wellalin.task.work.model

data class TaskNodeDetailItem(
    var id: String,
    var title: String,
    var content: String,
    var userName: String,
    var date: String,
    var type: String
)
