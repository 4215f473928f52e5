/*
 * Carries seven read-only, non-null strings, from applyName through authStatus, with data-class
 * value equality.
 */
package com.wellalin.task.work.model

data class AddMemberDetail(val applyName:String,val applyPhone:String,val sexName:String,val applyReason:String,val applyDept:String,val applyDuty:String,val authStatus:String)
