/*
 * Holds a count plus its StatisticItemChild list; all five fields required.
 */
package com.wellalin.task.work.model

data class StatisticItem(
    var childs: List<StatisticItemChild>,
    var code: String,
    var color: String,
    var count: Int,
    var name: String
)
