/*
 * Final step of the forgot-password flow, backed by a form view model. The incoming mobile number
 * prefills the account field. A successful submit shows a confirmation toast and opens the login
 * navigation screen, while a failure puts the server message into the bound error field.
 */
package com.wellalin.task.work.ui.login.password.reset

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.ui.login.LoginNavActivity
import unnamed.FormViewModel
import unnamed.PageBindingBase
import unnamed.ToastUtil

class ResetPasswordActivity(private val layoutRes: Int = 2131492921) : BaseActivityDataBinding<PageBindingBase>() {

    private val vm by lazy { ViewModelProvider(this)[FormViewModel::class.java] }
    override fun getViewModel(): FormViewModel {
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
            // Loading is cleared on every result, success or failure, so the bound progress state
            // does not stay on.
            getViewModel().loading.value = false
            if (it.success) {
                ToastUtil.show("修改成功")
                startActivity(Intent(this, LoginNavActivity::class.java))
            }else {
                getViewModel().errorMessage.value = it.message
            }
        })

        // When the extra is absent, accountInfo.account keeps whatever the view model already
        // holds.
        intent.getStringExtra("mobile")?.let {
            getViewModel().accountInfo.account = it
        }

    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }
}
