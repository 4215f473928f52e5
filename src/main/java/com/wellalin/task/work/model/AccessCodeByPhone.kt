/*
 * Holds one mutable code string, with value equality, copy and toString from the data class.
 */
package com.wellalin.task.work.model

data class AccessCodeByPhone(var code:String)
