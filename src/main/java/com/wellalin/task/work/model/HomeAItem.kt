/*
 * Immutable record of eleven String fields; equality compares all of them, and abortDateStr and
 * priority stay unparsed text.
 */
package com.wellalin.task.work.model

data class HomeAItem(
    val dataId: String,
    val type:String,
    val typeName: String,
    val title: String,
    val content: String,
    val abortDateStr: String,
    val taskId: String,
    val createName: String,
    val taskUserName: String,
    val priority: String,
    val remindId: String
)
