/*
 * Logger adapter that rejects every priority and tag, silencing output.
 */
package com.wellalin.task.work.base

import com.orhanobut.logger.AndroidLogAdapter

class SilentLogAdapter : AndroidLogAdapter() {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}
