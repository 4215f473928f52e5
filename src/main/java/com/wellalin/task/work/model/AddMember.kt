/*
 * Groups one AddMemberDetail with lists of Duty and Department values, all held as read-only
 * properties.
 */
package com.wellalin.task.work.model

data class AddMember(val logResult:AddMemberDetail,val dutys: List<Duty>,val depts:List<Department>)
