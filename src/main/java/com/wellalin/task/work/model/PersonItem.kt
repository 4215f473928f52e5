/*
 * Slimmer user record; only userId and userName can be reassigned after creation.
 */
package com.wellalin.task.work.model

data class PersonItem(
    val avatarUrl: String,
    var userId: String,
    var userName: String,
    val mobilePhone: String,
    val dutyName: String,
)
