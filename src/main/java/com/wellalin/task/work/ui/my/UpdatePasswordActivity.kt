/*
 * Changes the user's password. Three input fields are bound to oldPassword, newPassword and
 * repeatPassword on UpdatePasswordViewModel, which is created on first use through
 * UpdatePasswordViewModelLoader. The right title button checks the fields and then calls submit.
 * The response arrives through resultLiveData, which is observed with this activity as lifecycle
 * owner. The observer clears loadingLiveData, then either shows a success toast and finishes or
 * shows the response message.
 */
package com.wellalin.task.work.ui.my

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import unnamed.ActivityUpdatePasswordBinding
import unnamed.Callback2
import unnamed.EmojiInputFilter
import unnamed.ToastUtil
import unnamed.UpdatePasswordViewModel

class UpdatePasswordActivity(
    override val layoutId: Int = R.layout.activity_update_password
) : BaseActivityDataBinding<ActivityUpdatePasswordBinding>() {

    private val viewModelLazy = lazy(UpdatePasswordViewModelLoader(this))
    override fun getHelper(): UpdatePasswordViewModel
        = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.setViewModel(helper)
        helper.titleLayout?.setTvRightText("确定")
        helper.titleLayout?.tvRightListener?.value = object : Callback2<View> {
            override fun call(param: View?) {
                // Checks run in this order and stop at the first failure, so the user sees one
                // toast at a time.
                if (helper.oldPassword.value?.length == 0) {
                    ToastUtil.show("请输入原密码")
                    return
                }
                if (helper.newPassword.value?.length == 0) {
                    ToastUtil.show("请输入新密码")
                    return
                }
                // Lengths 1 to 5 are rejected: "12345" fails and "123456" passes.
                if (helper.newPassword.value?.length!! < 6) {
                    ToastUtil.show("新密码长度不少于6位")
                    return
                }
                if (helper.repeatPassword.value?.length == 0) {
                    ToastUtil.show("请再次输入新密码")
                    return
                }
                // This is exact, case-sensitive String equality, so "abc123" against "ABC123" is
                // rejected.
                if (!helper.newPassword.value?.equals(helper.repeatPassword.value)!!) {
                    ToastUtil.show("两次填写的密码不一致")
                    return
                }
                // submit is reached only after all five checks pass, and its outcome comes back
                // through resultLiveData.
                helper.submit()
            }
        }

        // Together with the check above, the 50-character cap keeps a submitted new password
        // between 6 and 50 characters long.
        bindingView.etvOldPd.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(50))
        bindingView.etvNewPd.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(50))
        bindingView.etvRepeatPd.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(50))

        // Tying the observer to this activity removes it when the activity is destroyed. The
        // loading flag is reset on both outcomes.
        helper.resultLiveData.observe(
            this,
            Observer<BaseResponse<Any>> { response ->
                helper.loadingLiveData.value = false
                if (response.success) {
                    ToastUtil.show("修改成功")
                    finish()
                } else {
                    // On failure the screen stays open with the fields intact, so the user can
                    // retry.
                    ToastUtil.show(response.message)
                }
            }
        )

    }
}
