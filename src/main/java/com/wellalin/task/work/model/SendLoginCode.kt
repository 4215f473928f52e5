/*
 * Wraps one required messageId string in a data class.
 */
package com.wellalin.task.work.model

data class SendLoginCode(
    var messageId:String
)
