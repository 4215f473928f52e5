/*
 * Groups a task's attached files into three FileResult lists by kind.
 */
package com.wellalin.task.work.model

data class JobDetailFile(
    val harmonizePicOrVid: MutableList<FileResult>,
    val harmonizeVoi: MutableList<FileResult>,
    val harmonizeAffix: MutableList<FileResult>
)
