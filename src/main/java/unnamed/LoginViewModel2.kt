/*
 * Drives SMS-code login. Setting mobile posts the "sent to" message and, when the number is
 * non-empty, calls requestCode, which fires requestTrigger so that sendCodeResult calls
 * sendLoginCode. When codeRequest is set, the entered code, messageId and mobile go to
 * accessCodeByPhone. A value placed in dataCode then calls appLogin, and a success stores the
 * token and fires loginSuccess. A 59-second timer drives the resend text and button. The request
 * LiveData built with switchMap run only while something observes them.
 */
package unnamed

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spanned
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.ui.agreement.AgreementActivity
import com.zhang.vciv.lib.VerificationCodeInputView

class LoginViewModel2 : BaseViewModel() {
    /**
     * The !! throws if AgreementText.text is null, so the view model cannot be created without it.
     */
    val agreementText: Spanned = AgreementText.text!!
    val mobile = MutableLiveData<String>()
    val title = MutableLiveData("输入验证码")
    val message = MutableLiveData<String>()
    val code = MutableLiveData("")
    val countingDown = MutableLiveData(false)
    val countdownText = MutableLiveData("00:59 后重新获取验证码")
    val resendEnabled = MutableLiveData(false)

    fun openAgreement(view: View) {
        view.context.startActivity(Intent(view.context, AgreementActivity::class.java))
    }

    val countDownTimer: CountDownTimer

    //发送短信
    val sendCodeResult = Transformations.switchMap(requestTrigger) {
        showLoading.value = false
        apiService.sendLoginCode(mobile.value)
    }

    //验证短信code
    val codeRequest = MutableLiveData<Boolean>()
    var messageId = ""//获取的消息id
    /**
     * messageId stays empty until the caller assigns it, and an empty value is sent as is.
     */
    val verifyResult = Transformations.switchMap(codeRequest) {
        apiService.accessCodeByPhone(
            mobile.value,
            messageId,
            code.value,
        )
    }

    //获取系统分配的dataCode
    val dataCode = MutableLiveData<String>()
    /**
     * Login runs once for each value set on dataCode; setting the same code again repeats the
     * call.
     */
    val loginResult = Transformations.switchMap(dataCode) {
        apiService.appLogin("10001", dataCode.value)
    }

    /**
     * Both callbacks copy the entered text into code, which verifyResult later sends.
     */
    var onInputListener: VerificationCodeInputView.g = object : VerificationCodeInputView.g {
        override fun a(input: String) {
            code.value = input
        }

        override fun b(input: String) {
            code.value = input
        }

    }

    init {
        // mobile starts with no value, so this runs only when a number is set; an empty number
        // updates the message but sends no SMS.
        mobile.observeForever {
            message.postValue("短信验证码已发送至 +86 $it")
            if (it.isNotEmpty()) {
                requestCode()
            }
        }
        // A failed login leaves the token and loginSuccess untouched.
        loginResult.observeForever {
            if (it.success) {
                //登录成功，处理登录响应
                val data = it.data
                val token = data?.token
                val spUtil = SpUtil.getInstance()
                spUtil.saveToken(token)
                loginSuccess.value = true
            }
        }
        // Counts down 59 s in 1 s ticks and only updates text and flags; startCountdown starts it.
        countDownTimer = object : CountDownTimer(59 * 1000, 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {

                // Integer division floors the seconds, e.g. 9500 ms gives 9, which the else branch
                // pads to "00:09".
                var seconds = millisUntilFinished / 1000
                if (seconds > 9) {
                    countdownText.value = "00:$seconds 后重新获取验证码"
                } else {
                    countdownText.value = "00:0$seconds 后重新获取验证码"
                }
            }

            override fun onFinish() {
                countingDown.value = false
                resendEnabled.value = true
            }
        }
    }

    //请求短信code
    fun requestCode() {
        // The trigger value is unused; each set re-runs sendCodeResult's request.
        requestTrigger.value = true
        showLoading.value = true
    }

    //验证短信code
    fun requestVerifyCode() {
        showLoading.value = true
        codeRequest.value = true
    }

    /**
     * Resend stays disabled until onFinish re-enables it.
     */
    fun startCountdown() {
        resendEnabled.value = false
        countingDown.value = true
        countDownTimer.start()
    }

    /**
     * loginResult's observer reads this field, but it fires only after dataCode changes, by which
     * point construction has finished.
     */
    val loginSuccess = SingleLiveEvent<Boolean>()
}
