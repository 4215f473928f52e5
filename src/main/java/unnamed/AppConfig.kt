/*
 * App-wide static helpers: a click throttle shared by all callers, a login check that only tests
 * for a stored token, and the file-provider authority and version name derived from the given
 * context.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils

/**
 * 应用配置：文件共享的 authority、版本名、防重复点击、登录状态
 */
class AppConfig {
    /** 登录状态 */
    class User {
        val isLogin: Boolean
            get() = isLoggedIn()
    }

    companion object {
        /** 两次有效点击的最小间隔（毫秒） */
        private const val CLICK_INTERVAL = 1000L
        /**
         * Shared by canClick, isClickable and isValidClick, so a click accepted through one name
         * blocks all three for the interval.
         */
        private var lastClickTime = 0L

        @JvmStatic
        val user = User()

        /** 距上次有效点击不足间隔时返回 false，防止连点重复提交 */
        @JvmStatic
        @Synchronized
        fun canClick(): Boolean {
            // elapsedRealtime is monotonic, so changing the wall clock cannot block or release
            // clicks.
            val now = SystemClock.elapsedRealtime()
            // 0 means no click yet. For example, with clicks at 5000 and 5600 ms, 600 < 1000, so
            // the second returns false and lastClickTime stays 5000. A click at 6000 passes, since
            // 1000 is not less than the interval.
            if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL) {
                return false
            }
            lastClickTime = now
            return true
        }

        @JvmStatic
        fun isClickable() = canClick()

        @JvmStatic
        fun isValidClick() = canClick()

        /** 有 token 即已登录 */
        @JvmStatic
        fun isLoggedIn(): Boolean = !TextUtils.isEmpty(SpUtil.getInstance().getToken())

        /** 与清单里 FileProvider 的 authorities 一致 */
        @JvmStatic
        fun getFileProviderAuthority(context: Context): String = context.packageName + ".fileprovider"

        @JvmStatic
        fun fileAuthority(context: Context): String = getFileProviderAuthority(context)

        /**
         * A null versionName is returned as an empty string.
         */
        @JvmStatic
        fun getVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
