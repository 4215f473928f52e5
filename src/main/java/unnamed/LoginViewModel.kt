/*
 * Runs a two-step login. A trigger change sends the account and password to request an access
 * code, a successful reply's code is put into dataCode, and that change calls api.login, whose
 * response is re-emitted once through loginResponse.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LoginAccountParam

class LoginViewModel : BaseViewModel() {

    /**
     * The !! throws during construction if the agreement text is null.
     */
    val agreement = getAgreementText()!! // 协议文本

    val phone = MutableLiveData("")

    val account = MutableLiveData("")
    //输入的密码
    val password = MutableLiveData("")
    //登录参数
    val param = LoginAccountParam("", "")
    //点击获取验证码
    val accessCodeResult = Transformations.switchMap(trigger) {
        param.account = account.value.toString()
        param.password = password.value.toString()
        api.sendAccessCode(toRequestBody(param))
    }
    //登录验证码
    val dataCode = MutableLiveData<String>()
    //登录
    val loginResult = Transformations.switchMap(dataCode) {
        api.login("10001", dataCode.value)
    }
    val loginResponse = SingleLiveEvent<BaseResponse<AppLogin>>()
    // 倒计时
    val countdown = SingleLiveEvent<Int>()
    /**
     * Both chains are observed forever so that they run without a screen observing them; loading
     * stays true between the two steps and is cleared on a code failure or when the login reply
     * arrives.
     */
    init {
        accessCodeResult.observeForever {
            if (it.success) {
                it.data?.let { data ->
                    dataCode.value = data.code
                }
            } else{
                loading.value = false
                ToastUtil.show(it.message)
            }
        }
        loginResult.observeForever {
            loading.value = false
            loginResponse.postValue(it)
        }
    }

    fun setCountdown(second : Int){
        countdown.value = second
    }

    fun getAgreementText() = AgreementText.agreementText

    // 账号或密码下的提示文字
    val tip = MutableLiveData("")

    // 点击的控件 id 交给界面处理
    fun onViewClick(id: Int) = setCountdown(id)

    // 账号密码登录: 先换取登录验证码, 再由 loginResult 登录
    fun login() {
        loading.value = true
        submit()
    }
}
