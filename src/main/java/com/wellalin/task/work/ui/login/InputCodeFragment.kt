/*
 * Provides the verification-code step of code login. It takes the `mobile` argument, then observes
 * three results. The send result starts the countdown and keeps `messageId`, or re-enables resend
 * on failure. The verify result stores the returned code. `loginSuccess` opens `HomeActivity`. The
 * countdown timer is cancelled when the fragment is destroyed.
 */
package com.wellalin.task.work.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.home.HomeActivity
import unnamed.BaseFragmentDataBinding
import unnamed.InputCodeBinding
import unnamed.LoginViewModel2
import unnamed.ToastUtil

class InputCodeFragment : BaseFragmentDataBinding<InputCodeBinding>()  {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_input_code
    }

    override val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    /**
     * Binding and observer setup run here, once the view exists, so `viewLifecycleOwner` can be
     * used.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingView.viewModel = viewModel
        viewModel.bindLifecycle(lifecycleOwner)
        bindObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the view model's countdown from ticking after the fragment is gone.
        viewModel.countDownTimer.cancel()
    }

    private fun bindObservers() {
        bindingView.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // `toString()` on a missing argument yields the text "null", so `mobile` is never set to
        // null.
        viewModel.mobile.value = arguments?.getString("mobile").toString()

        viewModel.sendCodeResult.observe(viewLifecycleOwner) { response ->
            viewModel.loading.value = false
            if (response.success) {
                viewModel.startCountdown()
                // A null `messageId` is also stored as the text "null".
                viewModel.messageId = response.data?.messageId.toString()
            } else {
                // On failure, resend is re-enabled so the user can request another code.
                viewModel.resendEnabled.value = true
                ToastUtil.show(response.message)
            }
        }

        viewModel.verifyResult.observe(viewLifecycleOwner) { response ->
            viewModel.loading.value = false
            if (response.success) {
                viewModel.dataCode.value = response.data?.code
            } else {
                ToastUtil.show(response.message)
            }
        }

        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            if (it) {
                navigateToHome()
            }
        }
    }

    private fun navigateToHome() {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            // Passes the boolean extra `ik1` set to true to `HomeActivity`.
            putExtra("ik1", true)
        }
        startActivity(intent)
        activity?.finish()
    }
}
