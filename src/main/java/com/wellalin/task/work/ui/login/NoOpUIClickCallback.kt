/*
 * A JVerifyUIClickCallback whose onClicked ignores every click and its arguments.
 */
package com.wellalin.task.work.ui.login

import android.content.Context
import android.view.View
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback

object NoOpUIClickCallback : JVerifyUIClickCallback {
    override fun onClicked(context: Context?, view: View?) {
    }
}
