/*
 * Splash screen that decides where a launch goes. A launcher start that lands on a task which
 * already has a root activity is dropped at once. When no token is stored, it first runs the
 * verification SDK's pre-login. After two seconds it opens the login flow, or the home screen when
 * a token exists, and then closes itself.
 */
package com.wellalin.task.work.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import com.orhanobut.logger.Logger
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivity
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.login.LoginNavActivity
import unnamed.SpUtil

class WelcomeActivity(override val layoutId: Int = R.layout.activity_welcome) : BaseActivity() {

    object PreLoginLogger : PreLoginListener {
        override fun onResult(code: Int, message: String?) {
            Logger.e("[$code]message=$message")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTaskRoot) { //判断该Activity是不是任务空间的源Activity
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                finish()
                return
            }
        }
        val location: String = SpUtil.getInstance().getToken()
        // True means no token is stored, and this flag drives both the pre-login step and the
        // choice of destination below.
        val isSignIn = location.isEmpty()
        if (isSignIn) {
            val isValid: Boolean = JVerificationInterface.checkVerifyEnable(this@WelcomeActivity)
            if (isValid) {
                // Pre-login runs only when the environment supports verification, and
                // PreLoginLogger just logs its result.
                JVerificationInterface.preLogin(this@WelcomeActivity, 3000, PreLoginLogger)
            } else {
                Logger.e("当前网络环境不支持认证")
            }

        }

        // The 2000 ms delay keeps the splash on screen, and the finish call removes it from the
        // back stack.
        Handler().postDelayed({
            if (isSignIn) {
                startActivity(Intent(this@WelcomeActivity, LoginNavActivity::class.java))
            } else {
                startActivity(Intent(this@WelcomeActivity, HomeActivity::class.java))
            }
            finish()
        }, 2000)

    }
}
