/*
 * Holds integer task counts, one per status or outcome, in a single value object.
 */
package com.wellalin.task.work.model

/**
 * Every field is a var, so equals and hashCode change whenever a count is reassigned.
 */
data class TaskStatisticData(
    var confirmedCount: Int,
    var finishCount: Int,
    var inHandCount: Int,
    var onTimeNoPassCount: Int,
    var onTimePassCount: Int,
    var passCount: Int,
    var noPassCount: Int,
    var rejectAcceptCount: Int,
    var statusCount: Int,
    var terminationCount: Int,
    var timeoutNoPassCount: Int,
    var timeoutPassCount: Int,
    var toAcceptCount: Int
)
