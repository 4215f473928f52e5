/*
 * Provides the account-and-password login screen. A checkbox switches the password field between
 * visible and masked text. Clicks reach the fragment as view ids through the `countdown` LiveData
 * and are dispatched to clearing the account, logging in, opening other screens or moving to code
 * login. A successful `loginResponse` stores the token, starts `HomeActivity` and finishes the
 * hosting activity.
 */
package com.wellalin.task.work.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.agreement.AgreementActivity
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.login.password.forgot.ForgotPdMobileActivity
import com.wellalin.task.work.ui.login.register.RegisterMobileActivity
import unnamed.AccountPasswordBinding
import unnamed.BaseFragmentDataBinding
import unnamed.LoginViewModel
import unnamed.SpUtil
import unnamed.ToastUtil

class AccountPasswordFragment : BaseFragmentDataBinding<AccountPasswordBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_account_password
    }

    override val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.viewModel = viewModel
        bindingView.cbShowPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                bindingView.etvPd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                bindingView.etvPd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method moves the caret, so it is put back at the end.
            // For example, a 6-character password gets selection 6.
            bindingView.etvPd.setSelection(bindingView.etvPd.text.toString().length)
        }
        // The view model is tied to the lifecycle before any of its LiveData are observed below.
        viewModel.bindLifecycle(lifecycleOwner)

        // Dispatches on the id of the clicked view
        viewModel.countdown.observe(viewLifecycleOwner, Observer { id ->
            when (id) {
                R.id.ivClear -> {
                    // Setting an empty string clears the account field through the data binding.
                    viewModel.account.value = ""
                }

                R.id.tvGetCode -> {
                    // The outcome arrives later through `loginResponse`, not as a return value.
                    viewModel.login()
                }

                R.id.tvForgetPd -> {
                    startActivity(Intent(context, ForgotPdMobileActivity::class.java))

                }

                R.id.tvRegister -> {
                    startActivity(Intent(context, RegisterMobileActivity::class.java))

                }

                R.id.tvAgreement -> {
                    startActivity(Intent(context, AgreementActivity::class.java))
                }

                R.id.etvPh -> {

                    // Tapping the phone field leaves this screen through the
                    // `action_account_to_getCode` navigation action.
                    findNavController().navigate(R.id.action_account_to_getCode)
                }

                else -> {}
            }
        })

        viewModel.loginResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.success) {
                // A success with null `data` does nothing: no token is saved and there is no
                // navigation.
                response.data?.apply {
                    val spUtil = SpUtil.getInstance()
                    spUtil.saveToken(token)
                    startActivity(Intent(activity, HomeActivity::class.java))
                    // Finishing the activity keeps Back from returning to the login screen.
                    activity?.finish()
                }

            } else {
                ToastUtil.show(response.message)
            }
        })
    }

    /**
     * Only calls the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
