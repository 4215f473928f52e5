/*
 * Mutable value record of six non-null strings, with dates arriving as preformatted text.
 */
package com.wellalin.task.work.model

data class TaskNodeParam(
    var name: String,
    var nodeDateStr: String,
    var content: String,
    var nodeId: String,
    var nodepId: String,
    var taskId: String
)
