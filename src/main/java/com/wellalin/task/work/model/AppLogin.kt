/*
 * Wraps one mutable token string in a data class with value-based equality.
 */
package com.wellalin.task.work.model

data class AppLogin(var token:String)
