/*
 * Holds six mutable strings, pairing dutyId and deptId with applyDuty and applyDept; Kotlin allows
 * the trailing comma after the last parameter.
 */
package com.wellalin.task.work.model

data class AddMemberParam(var applyOrgId:String,
                          var authStatus:String,
                          var dutyId:String,
                          var deptId:String,
                          var applyDuty:String,
                          var applyDept:String,)
