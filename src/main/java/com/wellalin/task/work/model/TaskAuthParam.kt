/*
 * Groups advice, task id and comma-joined attachment URLs for one review submission.
 */
package com.wellalin.task.work.model

data class TaskAuthParam(
    var authAdvice: String,//审核建议
    var taskId: String,//主键索引
    var files: String//建议附件，url文件间逗号分隔
)
