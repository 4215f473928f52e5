/*
 * Holds the fields submitted with feedback; files joins keys with commas.
 */
package com.wellalin.task.work.model

data class FeedbackParam(
    var content: String,
    var files: String,//数组，以,分割 key1,key2,
    var dataId: String,
    var taskId: String
)
