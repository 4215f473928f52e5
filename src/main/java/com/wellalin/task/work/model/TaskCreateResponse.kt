/*
 * Holds a task's creation parameters together with a list of Dictionary entries named prioritys.
 */
package com.wellalin.task.work.model

data class TaskCreateResponse(
var task:TaskCreateParam,
var prioritys:List<Dictionary>
)
