/*
 * Shows the registration form and reacts to the two results RegisterViewModel emits. The layout
 * binds directly to the view model. Each result observer first clears loading; on success it
 * either starts the countdown and keeps the messageId, or saves the token and opens HomeActivity.
 * On failure it shows the response message.
 */
package com.wellalin.task.work.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.databinding.RegisterBinding
import com.wellalin.task.work.ui.base.BaseFragment
import com.wellalin.task.work.ui.home.HomeActivity
import unnamed.EmojiInputFilter
import unnamed.SpUtil
import com.wellalin.task.work.util.ToastUtil
import unnamed.RegisterViewModel

class RegisterFragment : BaseFragment<RegisterBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_register

    override val viewModel: RegisterViewModel by lazy {
        ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Stopping in onStop ends the countdown whenever the screen leaves view.
        viewModel.stopCountdown()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The name field drops what EmojiInputFilter rejects and is capped at 10 characters by
        // LengthFilter.
        binding.etvName.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(10))
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // layoutTitle may be null, in which case no title is set.
        viewModel.layoutTitle?.title = "注册信息"

        viewModel.sendCodeResult.observe(viewLifecycleOwner, Observer {
            viewModel.loading.value = false
            if (it.success) {
                viewModel.startCountdown()
                // The messageId is stored only if registerInfo already holds a value.
                viewModel.registerInfo.value?.messageId = it.data?.messageId.toString()
            } else {
                ToastUtil.showToast(it.message)
            }
        })

        viewModel.loginResult.observe(viewLifecycleOwner, Observer {
            viewModel.loading.value = false
            if (it.success) {
                // Token is saved before HomeActivity starts with extra "ik1" true, and this
                // activity is finished so back does not return here.
                SpUtil.getInstance().saveToken(it.data?.token)
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("ik1", true)
                startActivity(intent)
                activity?.finish()
            } else {
                ToastUtil.showToast(it.message)
            }
        })


    }



}
