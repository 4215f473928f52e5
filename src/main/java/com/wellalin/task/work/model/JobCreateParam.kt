/*
 * Seven mutable String fields; files and harmonizeIds are single Strings, not lists.
 */
package com.wellalin.task.work.model

data class JobCreateParam(
    var content: String,
    var files: String,
    var harmonizeId : String,
    var harmonizeIds : String,
    var harmonizeUser : String,
    var harmonizeUserName : String,
    var nodeId : String)
