/*
 * Holds three mutable lists of Dictionary entries, one per filter field.
 */
package com.wellalin.task.work.model

data class FilterTask(
    var finishCondition: List<Dictionary>,
    var authStatus: List<Dictionary>,
    var priority : List<Dictionary>
)
