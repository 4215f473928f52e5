/*
 * Second step of the forgot-password flow: it takes the mobile number from the launching intent,
 * reacts to the view model's send-code and verify results, and on a successful verification opens
 * the reset-password screen with the same number. The view model holds the countdown, loading flag
 * and error text that the layout binds to. This activity only changes them from result observers
 * and stops the countdown when it is destroyed.
 */
package com.wellalin.task.work.ui.login.password.forgot

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.ui.login.password.reset.ResetPasswordActivity
import unnamed.ActivityForgotPdCodeBinding
import unnamed.ForgotPdCodeViewModel
import unnamed.ToastUtil

class ForgotPdCodeActivity(private val layoutRes: Int = 2131492898) : BaseActivityDataBinding<ActivityForgotPdCodeBinding>() {

    private val vm by lazy { ViewModelProvider(this)[ForgotPdCodeViewModel::class.java] }
    private fun observeViewModel() {

        // The number is copied in before the observers are registered so the verify-success branch
        // can forward it. A missing extra leaves the value null.
        getViewModel().mobile.value = intent.getStringExtra("mobile")

        getViewModel().apply {
            sendCodeResult.observe(this@ForgotPdCodeActivity, Observer {
                loading.value = false
                if (it.success) {
                    // A successful send starts the resend countdown. A failed one re-enables
                    // resend at once so the user can retry.
                    startCountDown()
                    messageId = it.data?.messageId.toString()
                }else {
                    resendEnabled.value = true
                    ToastUtil.show(it.message)
                }
            })
            verifyResult.observe(this@ForgotPdCodeActivity, Observer {
                loading.value = false
                if (it.success) {
                    startActivity(Intent(this@ForgotPdCodeActivity, ResetPasswordActivity::class.java).apply{
                        putExtra("mobile", mobile.value)
                    })
                    stopCountDown()
                }else {
                    errorMessage.value = it.message
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(2131099699)
        setFullScreen(true)
        super.onCreate(savedInstanceState)
        bindingView.viewModel = getViewModel()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().stopCountDown()
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getViewModel(): ForgotPdCodeViewModel {
        return vm
    }
}
