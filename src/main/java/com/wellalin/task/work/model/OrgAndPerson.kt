/*
 * Holds one record that mixes department and user fields; isDept is its only Boolean, and every
 * other field, counts included, is a non-null String.
 */
package com.wellalin.task.work.model

data class OrgAndPerson(
    val avatarUrl: String,
    val companyId: String,
    val defaultFlag: String,
    val deptId: String,
    val deptName: String,
    val deptParentId: String,
    val deptParentIds: String,
    val dutyId: String,
    val dutyName: String,
    val id: String,
    val isDept: Boolean,
    val mobilePhone: String,
    val name: String,
    val parentId: String,
    val personCount: String,
    val userDeptId: String,
    val userId: String,
    val userName: String
)
