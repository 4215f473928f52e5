/*
 * Like PasswordParam, but carries the old password instead of an account.
 */
package com.wellalin.task.work.model

data class PasswordParam2(
    var oldPassword: String,
    var newPassword: String,
    var repeatPassword: String
)
