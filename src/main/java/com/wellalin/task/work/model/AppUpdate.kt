/*
 * Mutable holder of one app version record; all ten fields, forcedUpdate included, are Strings.
 */
package com.wellalin.task.work.model

data class AppUpdate(
    var content: String,
    var createTime: String,
    var createUser: String,
    var forcedUpdate: String,
    var name: String,
    var updateTime: String,
    var updateUser: String,
    var url: String,
    var version: String,
    var versionId: String
)
