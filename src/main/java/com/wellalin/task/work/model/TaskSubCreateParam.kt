package com.wellalin.task.work.model

/**
 * @desc:新建子任务
 */
data class TaskSubCreateParam(
    var title: String,
    var content: String,
    var files: String,
    var priority: String,
    var abortDateStr: String,
    var taskUser: String,//执行人id
    var taskUserName: String,
    var nodeIds: String,//与职位关联的流程
    var jobContactIds: String,//与任务联系人
    var superiorIds: String,//上级用户id
    var parentId: String//父任务
)
