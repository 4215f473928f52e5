/*
 * Plain data holder whose child entries stay an untyped Gson JsonArray.
 */
package com.wellalin.task.work.model

import com.google.gson.JsonArray

/**
 * Only childs lacks a default, so every construction must pass it, even as null.
 */
data class PersonItemStatistic(
    var nodeName:String="",
    var deptName:String="",
    var mobilePhone:String="",
    var avatarUrl:String="",
    var pId:String="",
    var isUser:Boolean=false,
    var nodeId:String="",
    var dutyName:String="",
    var personCount:Int=0,
    var childs:JsonArray?
)
