/*
 * Carries one pending item as plain strings plus a checked flag, which is the only field that can
 * be reassigned.
 */
package com.wellalin.task.work.model

/**
 * Because checked is a constructor property, flipping it changes what equals and hashCode return.
 */
data class MyPendingItem(
    val category: String,
    val dataId: String,
    val typeName: String,
    val type: String,
    val priority: String,
    val priorityName: String,
    val taskSerial: String,
    val title: String,
    val content: String,
    val createName: String,
    val createTimeStr: String,
    val remindId: String,
    var checked: Boolean
)
