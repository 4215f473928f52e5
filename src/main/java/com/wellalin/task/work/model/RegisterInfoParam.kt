/*
 * Data holder for five registration strings, all required, none defaulted.
 */
package com.wellalin.task.work.model

data class RegisterInfoParam(
    var name: String,
    var sex: String,
    var mobilePhone: String,
    var checkCode: String,
    var messageId: String
)
