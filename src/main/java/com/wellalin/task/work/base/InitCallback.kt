/*
 * Reports the verification SDK's init code, its result and the milliseconds since startTime at
 * Logger's error level.
 */
package com.wellalin.task.work.base

import cn.jiguang.verifysdk.api.RequestCallback
import com.orhanobut.logger.Logger

class InitCallback(private val startTime: Long) : RequestCallback<String?> {
    override fun onResult(code: Int, result: String?) {
        Logger.e("[init] code = $code result = $result consists = " + (System.currentTimeMillis() - startTime))
    }
}
