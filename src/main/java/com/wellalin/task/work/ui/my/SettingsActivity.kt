/*
 * Shows the settings screen and lets the user switch JPush notifications on and off. The view
 * model is created on first use through SettingsViewModelLoader, which scopes it to this activity.
 * Its title bar closes the screen on back. The checkbox starts from the current push state, and
 * each toggle resumes or stops push.
 */
package com.wellalin.task.work.ui.my

import android.os.Bundle
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.ActivitySettingsBinding
import unnamed.Callback2
import unnamed.SettingsViewModel

class SettingsActivity(
    override val layoutId: Int = R.layout.activity_settings
) : BaseActivityDataBinding<ActivitySettingsBinding>() {

    /**
     * The loader runs only on the first read of viewModel, which happens in onCreate after
     * super.onCreate.
     */
    private val viewModelLazy = lazy(SettingsViewModelLoader(this))
    val viewModel: SettingsViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.titleLayout.setBackListener(object : Callback2<View> {
            override fun call(param: View?) {
                finish()
            }
        })
        viewModel.titleLayout.setTitle("设置")

        // The binding gets the same instance that the title bar setup above used.
        bindingView.setCacheViewModel(viewModel)

        // The checkbox reflects whether push notifications are enabled
        bindingView.checkbox.isChecked = !JPushInterface.isPushStopped(applicationContext)

        // The listener is attached after the starting state is set, so loading that state does not
        // stop or resume push.
        bindingView.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                JPushInterface.resumePush(applicationContext)
            } else {
                JPushInterface.stopPush(applicationContext)
            }
        }
    }

}
