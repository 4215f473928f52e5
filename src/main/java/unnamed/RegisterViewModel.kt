/*
 * Holds registration form state and turns validated user actions into repository calls.
 * requestSmsCode and submit check registerInfo, set loading, then set a trigger LiveData, which
 * switchMap turns into sendLoginCode or login results. A Handler-driven 60-second countdown drives
 * the code button label and its disabled flag, and startCountdown and stopCountdown share that
 * handler.
 */
package unnamed

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.R
import com.wellalin.task.work.model.RegisterInfoParam
import com.wellalin.task.work.ui.agreement.AgreementActivity

open class RegisterViewModel : BaseProfileViewModel() {
    var handler: Handler? = null
        private set
    val agreement = AgreementText.text!!
    var registerInfo = MutableLiveData(RegisterInfoParam("", "", "", "", ""))
    val countingDown = MutableLiveData(false)
    val codeButtonText = MutableLiveData("获取验证码")
    val sendCodeText get() = codeButtonText
    val sendCodeDisabled get() = countingDown
    val agreementText get() = agreement
    fun sendCode() = requestSmsCode()
    fun onViewClick(view: View) = handleClick(view)
    private val sendCodeTrigger = MutableLiveData<Boolean>()
    private val loginTrigger = MutableLiveData<Boolean>()
    /**
     * Each value set on sendCodeTrigger starts a new request using the phone number as it stands
     * at that moment.
     */
    val sendCodeResult = Transformations.switchMap(sendCodeTrigger) {
        repository().sendLoginCode(registerInfo.value?.mobilePhone)
    }

    val loginResult = Transformations.switchMap(loginTrigger) {
        repository().login(registerInfo.value.toRequestBody())
    }

    fun requestSmsCode() {
        // A null form or phone passes this check, because the safe call yields null rather than 0,
        // and then fails the length-11 check below.
        if (registerInfo.value?.mobilePhone?.length == 0) {
            ToastUtil.show("请输入手机号码")
            return
        }
        if (registerInfo.value?.mobilePhone?.length != 11) {
            ToastUtil.show("手机号码长度为11位")
            return
        }
        loading.value = true
        sendCodeTrigger.value = true
    }

    override fun submit() {
        // Stops at the first empty field in the order name, phone, code, so each call shows at
        // most one toast.
        if (registerInfo.value?.name?.length == 0) {
            ToastUtil.show("请输入姓名")
            return
        }
        if (registerInfo.value?.mobilePhone?.length == 0) {
            ToastUtil.show("请输入手机号码")
            return
        }
        if (registerInfo.value?.checkCode?.length == 0) {
            ToastUtil.show("请输入验证码")
            return
        }
        loading.value = true
        loginTrigger.value = true
    }

    fun handleClick(view: View) {
        when (view.id) {
            R.id.femaleBtn -> {
                // Mutates the current RegisterInfoParam without reassigning registerInfo, so
                // observers of registerInfo are not notified.
                registerInfo.value?.sex = "F"
            }
            R.id.maleBtn -> {
                registerInfo.value?.sex = "M"
            }
            R.id.agreement -> {
                view.context.startActivity(Intent(view.context, AgreementActivity::class.java))
            }
        }
    }

    fun startCountdown() {
        countingDown.value = true
        var seconds = 60
        // The handler is created once on the calling thread's looper and then reused, so
        // stopCountdown can clear every pending tick.
        if (handler == null) {
            handler = Handler()
        }
        // Ticks once per second until the counter reaches zero
        handler?.post(object : Runnable {
            override fun run() {
                if (seconds > 0) {
                    // Pads single digits: 12 shows "12 s" and 5 shows "05 s". The label runs from
                    // 60 s down to 01 s, then resets on the next tick.
                    if (seconds > 9) {
                        codeButtonText.value = "$seconds s"
                    } else {
                        codeButtonText.value = "0$seconds s"
                    }
                    seconds--
                    handler?.postDelayed(this, 1000L)
                } else {
                    countingDown.value = false
                    codeButtonText.value = "重新获取"
                }
            }
        })
    }

    fun stopCountdown() {
        // Clearing all callbacks cancels the pending tick, and the label then resets just as a
        // finished countdown would.
        handler?.removeCallbacksAndMessages(null)
        countingDown.value = false
        codeButtonText.value = "重新获取"
    }
}
