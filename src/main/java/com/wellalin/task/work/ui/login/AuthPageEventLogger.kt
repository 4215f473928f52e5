package com.wellalin.task.work.ui.login

import cn.jiguang.verifysdk.api.AuthPageEventListener
import com.orhanobut.logger.Logger

/**
 * 授权页面事件回调，打印事件码与附加信息
 */
class AuthPageEventLogger : AuthPageEventListener() {
    /**
     * @param cmd 事件码
     * @param msg 附加信息
     */
    override fun onEvent(cmd: Int, msg: String) {
        // Logged at error level so the events stand out in the log output.
        Logger.e("cmd=$cmd  msg=$msg")
    }
}
