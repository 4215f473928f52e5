/*
 * Drives an SMS-code login screen: sendCode sets the inherited loading flag, which triggers an SMS
 * request for mobile, and the init observer then hides the dialog and either fires successEvent or
 * sets errorMessage. Setting loginToken copies it into registerParam and starts the login call
 * exposed as loginResult.
 */
package unnamed

import android.content.Intent
import android.text.Spanned
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskRegisterParam
import com.wellalin.task.work.ui.agreement.AgreementActivity

class LoginViewModel3 : BaseViewModel() {

    val mobile = MutableLiveData("")

    /**
     * 隐私协议
     */
    fun onAgreementClick(view: View) {
        view.context.startActivity(Intent(view.context, AgreementActivity::class.java))
    }

    val agreementText: Spanned = AgreementText.text!!

    val errorMessage = MutableLiveData("")

    fun clearError(): Boolean {
        errorMessage.value = ""
        return false
    }

    fun sendCode() {
        // Any emission of loading, even false, reaches the switchMap below and starts a new SMS
        // request.
        loading().value = true
        dialogVisible().value = true
    }

    //验证码发送结果
    val sendCodeResult: LiveData<BaseResponse<Any>> =
        Transformations.switchMap(loading()) {
            // mobile starts as an empty string, so an untouched field sends an empty number.
            apiService().sendSmsCode(mobile.value)
        }

    //验证码发送成功事件回调
    var successEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * observeForever activates sendCodeResult without a lifecycle owner, so the SMS request runs
     * and its result is handled even when no screen observes it.
     */
    init {
        sendCodeResult.observeForever {
            dialogVisible().value = false
            if (it.success) {
                successEvent.value = it.success
            } else {
                errorMessage.value = it.message
            }
        }
    }


    //登陆token
    val loginToken = MutableLiveData<String>()

    //登陆参数
    val registerParam: TaskRegisterParam = TaskRegisterParam("")

    //请求登陆
    val loginResult: LiveData<BaseResponse<AppLogin>> =
        Transformations.switchMap(loginToken) {
            // registerParam is one shared object changed in place, so each new token overwrites
            // the previous one before the body is built.
            registerParam.loginToken = it
            apiService().loginByCode(RequestBodyFactory.create(registerParam))
        }
}
