/*
 * Mutable holder for an account plus a new password entered twice.
 */
package com.wellalin.task.work.model

data class PasswordParam(
    var account: String,
    var newPassword: String,
    var repeatPassword: String
)
