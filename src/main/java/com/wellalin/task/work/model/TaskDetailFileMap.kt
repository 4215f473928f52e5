/*
 * Holds three mutable FileResult lists; each property can be reassigned and each list edited in
 * place.
 */
package com.wellalin.task.work.model

data class TaskDetailFileMap(
    var taskPicOrVid: MutableList<FileResult>,
    var taskAffix: MutableList<FileResult>,
    var taskVoi: MutableList<FileResult>
)
