/*
 * Shows the details of a join application along with the department and duty lists that go with
 * it. The organization id from extra "ik1" is placed in the view model. addMemberResult fills the
 * detail and the lists, while authResult reports the decision. Both observers clear the loading
 * flag, but only a successful authResult ends the screen, returning RESULT_OK.
 */
package com.wellalin.task.work.ui.org.apply.auth

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.AddMember
import com.wellalin.task.work.model.BaseResponse
import unnamed.ActivityOrgApplyAuthBinding
import unnamed.OrgApplyAuthViewModel
import unnamed.ToastUtil

// The default argument is the layout resource id.
class OrgApplyAuthActivity(override val layoutId: Int = 2131492911) :
    BaseActivityDataBinding<ActivityOrgApplyAuthBinding>() {

    private val viewModelLazy = lazy { ViewModelProvider(this).get(OrgApplyAuthViewModel::class.java) }

    override fun getHelper(): OrgApplyAuthViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.title?.setTitle("加入申请")
        bindingView.viewModel = helper
        // On success with data, the detail and the duty and department names are taken from
        // logResult. Both choice lists are then cleared and refilled rather than appended to, so a
        // repeated response leaves no duplicates.
        helper.addMemberResult.observe(this, object : Observer<BaseResponse<AddMember>> {
            override fun onChanged(response: BaseResponse<AddMember>) {
                helper.loading.value = false
                if (response.success) {
                    response.data?.let {
                        helper.detailLiveData.value = it.logResult
                        helper.dutyNameLiveData.value = it.logResult.applyDuty
                        helper.deptNameLiveData.value = it.logResult.applyDept
                        helper.departments.clear()
                        helper.departments.addAll(it.depts)
                        helper.duties.clear()
                        helper.duties.addAll(it.dutys)
                    }
                } else {
                    ToastUtil.show(response.message)
                }
            }
        })
        // Success hands RESULT_OK back to the caller and closes the screen; failure leaves it open
        // with a toast.
        helper.authResult.observe(this, object : Observer<BaseResponse<Any>> {
            override fun onChanged(response: BaseResponse<Any>) {
                helper.loading.value = false
                if (response.success) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    ToastUtil.show(response.message)
                }
            }
        })
        // Without the extra, applyOrgIdLiveData keeps whatever value it already held.
        intent.getStringExtra("ik1")?.let {
            helper.applyOrgIdLiveData.value = it
        }
    }
}
