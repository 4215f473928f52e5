/*
 * First step of the forgot-password flow. The layout binds to the view model for the mobile number
 * and loading state, and each send result clears loading. It then either opens the code-entry
 * screen with the number as the "mobile" extra or shows the server message in the bound error
 * field.
 */
package com.wellalin.task.work.ui.login.password.forgot

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import unnamed.ActivityForgotPdMobileBinding
import unnamed.ForgotPdMobileViewModel

class ForgotPdMobileActivity(private val layoutRes: Int = 2131492899) : BaseActivityDataBinding<ActivityForgotPdMobileBinding>() {

    private val vm by lazy { ViewModelProvider(this)[ForgotPdMobileViewModel::class.java] }
    override fun getViewModel(): ForgotPdMobileViewModel {
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(2131099699)
        setFullScreen(true)
        super.onCreate(savedInstanceState)
        bindingView.viewModel = getViewModel()
        bindingView.ivBack.setOnClickListener {
            finish()
        }
        getViewModel().sendResult.observe(this, Observer<BaseResponse<Any>>() {
            getViewModel().loading.value = false
            if (it.success) {
                // The number is read from the view model when the result arrives, not when the
                // request was made.
                startActivity(Intent(this, ForgotPdCodeActivity::class.java).apply {
                    putExtra("mobile", getViewModel().mobile.value)
                })
            }else {
                getViewModel().errorMessage.value = it.message
            }
        })
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }
}
