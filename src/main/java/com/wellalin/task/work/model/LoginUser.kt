/*
 * Holds a signed-in user's profile as one Parcelable value object, with most fields defaulting to
 * empty strings.
 */
package com.wellalin.task.work.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcelable code; ischooseCom has no default, so every
 * construction must pass it.
 */
@Parcelize
data class LoginUser(
    var avatarUrl: String = "",
    var birthday: String = "",
    var birthdayStr: String = "",
    var birthplace: String = "",
    var companyId: String = "",
    var companyLogo: String = "",
    var companyName: String = "",
    var deptName: String = "",
    var dutyName: String = "",
    var email: String = "",
    val ischooseCom: Boolean,
    var mobilePhone: String = "",
    var name: String = "",
    var phone: String = "",
    var sex: String = "",
    val userId: String = ""
) : Parcelable
