package com.wellalin.task.work.model

/**
 * 任务详情中的节点; 计数为服务器给出的文字, is* 标志决定可做的操作。
 */
data class TaskDetailNodeItem(
    var nodeId: String,
    var name: String,
    var content: String,
    var nodeDateStr: String,
    var nodeFinishDateStr: String,
    var authStatus: String,
    var createName: String,
    var jobCount: String,
    var askCount: String,
    var feedCount: String,
    var isAddNode: Boolean,
    var isDelNode: Boolean,
    var isUpdateNode: Boolean,
    var isSureNode: Boolean,
    var isAddJobContact: Boolean,
    var isAddSuperiorask: Boolean,
    var isAddNodeFeed: Boolean
)
