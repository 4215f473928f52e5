/*
 * Groups a node's text fields, three boolean flags and a list of related items into one node
 * detail.
 */
package com.wellalin.task.work.model

data class TaskNodeDetail(var name: String, var nodeDateStr: String,
                    var content: String, var nodeId: String,
                    var taskId: String, var isAddJobContact: Boolean, var isAddSuperiorask: Boolean
                    , var isAddNodeFeed: Boolean, val relatedList: List<TaskNodeDetailItem>)
