/*
 * Mutable single-field record carrying only the login token, which cannot be null.
 */
package com.wellalin.task.work.model

data class TaskRegisterParam(
    var loginToken:String
)
