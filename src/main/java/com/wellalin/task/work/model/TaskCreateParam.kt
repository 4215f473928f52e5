package com.wellalin.task.work.model

/**
 * priority is A normal, B urgent or C very urgent; saveFiles and delFiles are file-name
 * collections.
 */
data class TaskCreateParam(
    var parentId: String,//任务父ID
    var taskId: String,//主键索引
    var title: String,//任务标题
    var taskUser: String,//执行人id
    var taskUserName: String,//执行人
    var abortDateStr: String,//要求完成时间
    var priority: String,//优先级 A一般 B紧急 C非常紧急
    var content: String,//任务内容
    var saveFiles: String,//保存文件，日志的文件名集合
    var delFiles: String//删除文件，日志的文件名集合
)
