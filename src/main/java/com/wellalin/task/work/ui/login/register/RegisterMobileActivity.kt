/*
 * Registration screen where the bound view model collects the form and sends the code and login
 * requests, while this activity reacts to their results and fills the gender choice from a dialog.
 * A successful send starts the countdown and stores the returned message id on the registration
 * info. A successful login saves the token and replaces the whole task with the home screen.
 */
package com.wellalin.task.work.ui.login.register

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Dictionary
import com.wellalin.task.work.ui.home.HomeActivity
import unnamed.ActivityRegisterMobileBinding
import unnamed.Callback2
import unnamed.DictionaryData
import unnamed.RegisterViewModel2
import unnamed.SelectDialog
import unnamed.SpUtil
import unnamed.ToastUtil

class RegisterMobileActivity(private val layoutRes: Int = 2131492920) : BaseActivityDataBinding<ActivityRegisterMobileBinding>() {

    private var genderData: DictionaryData? = null
    private var genderDialog: SelectDialog<Dictionary>? = null

    private val vm by lazy { ViewModelProvider(this)[RegisterViewModel2::class.java] }
    override fun getViewModel(): RegisterViewModel2 {
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.viewModel = getViewModel()
        getViewModel().layoutTitle?.setTitle("注册信息")

        getViewModel().apply {
            sendCodeResult.observe(this@RegisterMobileActivity, Observer {
                loading.value = false
                if (it.success) {
                    startCountDown()
                    // The id is written only when registerInfo already holds a value. A null data
                    // field becomes the text "null" through toString.
                    registerInfo.value?.messageId = it.data?.messageId.toString()
                }else {
                    ToastUtil.show(it.message)
                }
            })
            loginResult.observe(this@RegisterMobileActivity, Observer<BaseResponse<AppLogin>>() {
                loading.value = false
                if (it.success) {
                    SpUtil.getInstance().setToken(it.data?.token)
                    startActivity(Intent(this@RegisterMobileActivity, HomeActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK leaves home as the only activity, so Back
                        // cannot return to registration.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    finish()
                }else {
                    ToastUtil.show(it.message)
                }
            })
        }

        bindingView.tvSex.setOnClickListener{
            showGenderDialog()
        }
    }

    /**
     * The list and the dialog are built on the first tap and reused afterwards, so the listener is
     * attached once and the dialog keeps its data between openings.
     */
    private fun showGenderDialog() {
        if (genderData == null) {
            genderData = DictionaryData()

            val data = ArrayList<Dictionary>()
            data.add(Dictionary("男", "M", false))
            data.add(Dictionary("女", "F", false))

            genderData?.setData(data)
        }

        if (genderDialog == null) {
            genderDialog = SelectDialog(this)
            genderDialog?.setDataSource(genderData)
            genderDialog?.setMyOnClickListener(object : Callback2<Dictionary> {
                override fun call(item: Dictionary) {
                    // The stored sex is the code, "M" or "F", while the label goes to genderName.
                    // If registerInfo is empty, only the label updates.
                    getViewModel().registerInfo.value?.sex = item.dictCode
                    getViewModel().genderName.value = item.dictName
                }
            })
        }
        genderDialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // The countdown is stopped in onStop, so it halts whenever the screen leaves view, not
        // only when it is destroyed.
        getViewModel().stopCountDown()
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }
}
