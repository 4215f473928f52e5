/*
 * Holds one company's logo, id, name, auth status and its name, and an isAgainApply flag.
 */
package com.wellalin.task.work.model

data class CompanyJoin (var companyLogo: String, var companyId: String, var companyName: String, var authStatus: String, var authStatusName: String, var isAgainApply: Boolean)
