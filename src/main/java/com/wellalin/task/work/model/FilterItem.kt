/*
 * Pairs a filter's parameter key and name with its list of Dictionary entries.
 */
package com.wellalin.task.work.model

data class FilterItem(
    var paramKey: String,
    var name: String,
    var dicts: List<Dictionary>
)
