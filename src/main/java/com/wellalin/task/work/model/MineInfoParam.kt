/*
 * Groups a user id with sex, birthday, email and birthplace strings, each empty by default.
 */
package com.wellalin.task.work.model

data class MineInfoParam(
    var userId: String = "",
    var sex: String = "",
    var birthday: String = "",
    var email: String = "",
    var birthplace: String = "",
)
