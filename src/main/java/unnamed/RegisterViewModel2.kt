/*
 * Extends RegisterViewModel with a gender name and an agreement title, and exposes the parent's
 * countdown, code button text and requests under the names the layout binds to. agreed is the
 * inverse of countingDown, so it stays false while a countdown runs.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * 注册页 (activity_register_mobile): 表单与请求同 RegisterViewModel, 另有所选性别的名字
 */
class RegisterViewModel2 : RegisterViewModel() {

    val genderName = MutableLiveData("")

    /** 获取验证码按钮: 倒计时中不可点, 文字为倒计时 */
    val agreed = Transformations.map(countingDown) { !it }
    val buttonText get() = codeButtonText

    /**
     * AgreementText.agreementText is turned into a plain String once, when the model is built.
     */
    val agreementTitle = MutableLiveData(AgreementText.agreementText.toString())

    fun startCountDown() = startCountdown()

    fun stopCountDown() = stopCountdown()

    fun onSubmitClick() = requestSmsCode()

    fun onCancelClick() = submit()
}
