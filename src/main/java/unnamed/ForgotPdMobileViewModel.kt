/*
 * First password-recovery step, built on PhotoViewModel. mobile and errorMessage are the inherited
 * input and title LiveData. sendResult checks the current mobile each time trigger emits.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse

/**
 * 找回密码第一步 (activity_forgot_pd_mobile): 输入手机号, 按钮校验该手机号
 */
class ForgotPdMobileViewModel : PhotoViewModel() {

    /** 手机号: 输入框的内容 */
    val mobile = input

    /** 输入框下的错误提示 (为空时隐藏) */
    val errorMessage = title

    val sendResult: LiveData<BaseResponse<Any>> = Transformations.switchMap(trigger) {
        apiService.checkPhone(mobile.value)
    }

    override fun onActionClick() {
        errorMessage.value = ""
        loading.value = true
        submit()
    }
}
