/*
 * Pairs a duty id with its name; only the id can be reassigned.
 */
package com.wellalin.task.work.model

data class Duty(
    var dutyId: String,
    val dutyName: String
)
