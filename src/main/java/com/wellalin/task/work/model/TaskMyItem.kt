/*
 * Holds one task's display data as plain strings; only abortDateStr is a var, so it alone can
 * change after construction.
 */
package com.wellalin.task.work.model

data class TaskMyItem(val taskId: String, val taskSerial: String,
                      val priorityName: String, val priority: String,
                      val title: String, val content: String,
                      val createName: String, val taskUserName: String,
                      val createTime: String, val createTimeStr: String,
                      var abortDateStr: String, val updateTimeStr: String)
