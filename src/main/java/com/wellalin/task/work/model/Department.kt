/*
 * Pairs a department name with its id; only the id can be reassigned.
 */
package com.wellalin.task.work.model

data class Department(
    val deptName: String,
    var deptId: String
)
