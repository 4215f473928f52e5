/*
 * Pairs an account and password for login; both fields are mutable.
 */
package com.wellalin.task.work.model

data class LoginAccountParam(var account: String, var password: String)
