/*
 * Read-only record of a user with department, parent department and duty details.
 */
package com.wellalin.task.work.model

/**
 * Generated equals and hashCode compare all fourteen properties, including isDept.
 */
data class Person(
    val avatarUrl: String,
    val companyId: String,
    val defaultFlag: String,
    val deptId: String,
    val deptName: String,
    val deptParentId: String,
    val deptParentIds: String,
    val dutyId: String,
    val dutyName: String,
    val isDept: Boolean,
    val mobilePhone: String,
    val userDeptId: String,
    val userId: String,
    val userName: String
)
