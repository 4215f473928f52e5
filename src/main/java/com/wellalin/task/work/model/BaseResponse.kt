/*
 * Generic wrapper that pairs a payload of type T with a code, a message and a success flag.
 */
package com.wellalin.task.work.model

data class BaseResponse<T>(var code: Int, var data: T, var message: String, var success: Boolean)
