/*
 * Hosts the login navigation layout. It sets the status bar colour and light status bar style
 * before the base `onCreate` runs.
 */
package com.wellalin.task.work.ui.login

import android.os.Bundle
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivity

class LoginNavActivity(override val layoutId: Int = R.layout.login_nav) : BaseActivity() {
    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        applyStatusBarColor(R.color.line)
        setLightStatusBar(true)
        super.onCreate(savedInstanceState)

    }
}
