/*
 * Read-only value pairing an organization-change list with a flag, compared by value.
 */
package com.wellalin.task.work.model

data class OrgGuide(
    val orgList: List<OrgChangeItem>,
    val isHaveOrg: Boolean
)
