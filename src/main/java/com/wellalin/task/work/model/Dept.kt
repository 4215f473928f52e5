/*
 * Mutable pair of id and name; both properties are vars.
 */
package com.wellalin.task.work.model

data class Dept(
    var id: String,
    var name: String
)
