/*
 * Pairs a mutable Boolean flag with a TaskStatisticData value, and neither may be null.
 */
package com.wellalin.task.work.model

data class TaskStatistic(
    var isWwitch: Boolean,
    var data: TaskStatisticData

)
