/*
 * StatisticItem's fields minus childs, so these entries nest one level deep.
 */
package com.wellalin.task.work.model

data class StatisticItemChild(
    var code: String, var color: String,
    var count: Int,
    var name: String
)
