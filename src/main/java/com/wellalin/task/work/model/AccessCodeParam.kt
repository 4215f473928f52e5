/*
 * Bundles account, checkCode and messageId as mutable strings, compared by value as a data class.
 */
package com.wellalin.task.work.model

data class AccessCodeParam(var account:String,var checkCode:String,var messageId:String)
