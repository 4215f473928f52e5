/*
 * Drives the code step of password recovery. Setting a non-empty mobile sends a code through
 * sendCodeResult. startCountDown runs a 59-second countdown that re-enables resending when it
 * ends. onConfirmClick checks mobile, messageId and code through verifyResult.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zhang.vciv.lib.VerificationCodeInputView

/**
 * 找回密码第二步 (activity_forgot_pd_code): 给手机号发验证码, 填满 4 位后校验
 */
class ForgotPdCodeViewModel : BaseViewModel() {

    /** 手机号: 设值即发送验证码 */
    val mobile = MutableLiveData<String>()
    val title = MutableLiveData("输入验证码")
    /** 倒计时文字, 倒计时中显示 */
    val hint = MutableLiveData("")
    val hintVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    /**
     * This is the same LiveData as errorMessage, so a write through either name shows up under
     * both.
     */
    val error = errorMessage
    val code = MutableLiveData("")
    /** 重新获取: 倒计时结束后可点 */
    val resendEnabled = MutableLiveData(false)
    val actionVisible = resendEnabled
    var messageId = ""

    val inputListener = object : VerificationCodeInputView.g {
        // The parameter named code hides the property, hence the qualified this; b's parameter has
        // another name and needs none.
        override fun a(code: String) {
            this@ForgotPdCodeViewModel.code.value = code
        }

        override fun b(input: String) {
            code.value = input
        }
    }

    val sendCodeResult = Transformations.switchMap(trigger) {
        apiService.sendLoginCode(mobile.value)
    }

    private val verifyTrigger = MutableLiveData<Boolean>()
    val verifyResult = Transformations.switchMap(verifyTrigger) {
        apiService.accessCodeByPhone(mobile.value, messageId, code.value)
    }

    private val countDownTimer = object : CountDownTimer(59 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The text shows whole seconds left, rounded down: a tick with 42300 ms left shows
            // 42s.
            hint.value = "${millisUntilFinished / 1000}s 后重新获取"
        }

        override fun onFinish() {
            hintVisible.value = false
            resendEnabled.value = true
        }
    }

    init {
        // This runs for every value set while the view model lives, and null or empty values send
        // nothing.
        mobile.observeForever {
            if (!it.isNullOrEmpty()) {
                onActionClick()
            }
        }
    }

    /** 发送(重新获取)验证码 */
    override fun onActionClick() {
        resendEnabled.value = false
        loading.value = true
        submit()
    }

    /** 校验验证码 */
    fun onConfirmClick() {
        errorMessage.value = ""
        loading.value = true
        verifyTrigger.value = true
    }

    fun startCountDown() {
        resendEnabled.value = false
        hintVisible.value = true
        countDownTimer.start()
    }

    fun stopCountDown() {
        // CountDownTimer.cancel does not call onFinish, so after stopping, resend stays disabled
        // and the hint keeps its last text.
        countDownTimer.cancel()
    }
}
