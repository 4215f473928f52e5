/*
 * Holds one company entry; isNowCom is a Boolean and remindCount is a String.
 */
package com.wellalin.task.work.model

data class OrgChangeItem(
    val isNowCom: Boolean,
    val companyId: String,
    val companyName: String,
    val companyLogo: String,
    val remindCount: String
)
