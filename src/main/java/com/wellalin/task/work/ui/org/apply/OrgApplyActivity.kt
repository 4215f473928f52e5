/*
 * Hosts a form for applying to join an organization. The view model backs the layout through data
 * binding, and the title bar's right-hand action triggers submission. Intent extras "ik1" and
 * "ik2" seed the request parameters before any submit can happen. The reason field's watcher keeps
 * a character counter in the view model, and the result LiveData decides whether the screen
 * closes.
 */
package com.wellalin.task.work.ui.org.apply

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import unnamed.ActivityOrgApplyBinding
import unnamed.AppConfig
import unnamed.EmojiInputFilter
import unnamed.ItemListener
import unnamed.OrgApplyViewModel
import unnamed.ToastUtil

// The default argument is the layout resource id.
class OrgApplyActivity(override val layoutId: Int = 2131492910) :
    BaseActivityDataBinding<ActivityOrgApplyBinding>() {

    /**
     * Created on first access through getHelper and scoped to this activity's ViewModelStore, so
     * the same instance survives configuration changes.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(OrgApplyViewModel::class.java) }

    override fun getHelper(): OrgApplyViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.title?.setTitle("加入申请")
        helper.title?.setTvRightText("发送")
        // The tap submits only when the user is logged in; otherwise it does nothing.
        helper.title?.tvRightListener?.value = object : ItemListener<View> {
            override fun onItemClick(data: View) {
                if (AppConfig.user.isLogin) {
                    helper.submit()
                }
            }
        }

        bindingView.viewModel = helper
        // Both fields strip emoji and cap length; the reason's cap of 500 matches the denominator
        // of the counter below.
        bindingView.etvName.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(10))
        bindingView.etvReason.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(500))
        bindingView.etvReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // For example, after 120 characters have been typed the counter reads "120/500".
                helper.progressText.value = "${s.length}/500"
            }
        })
        // The extras are written into the existing parameter object, so if param holds null the
        // values are dropped.
        intent.getStringExtra("ik1")?.let {
            helper.param.value?.applyOrg = it
        }
        intent.getStringExtra("ik2")?.let {
            helper.param.value?.applyOrgName = it
        }
        helper.result.observe(this, object : Observer<BaseResponse<Any>> {
            override fun onChanged(response: BaseResponse<Any>) {
                // The loading flag is cleared whatever the outcome. Success returns RESULT_OK and
                // closes the form; failure shows the server message and keeps the form open.
                helper.loading.value = false
                if (response.success) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    ToastUtil.show(response.message)
                }
            }
        })
    }
}
