/*
 * Groups four mutable String fields about an application to an organization.
 */
package com.wellalin.task.work.model

data class ApplyOrgLogParam(
    var applyOrg: String,
    var applyOrgName: String,
    var applyName: String,
    var applyReason: String
)
