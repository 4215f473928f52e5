/*
 * Sends the typed mobile number for checking and turns the reply into either a success event or an
 * error message. requestCode sets networkOpen, which makes sendResult call apiService.checkPhone
 * with the number held at that moment. The observer registered in init then clears loading and
 * fills either sendSuccess or errorMessage.
 */
package unnamed

import android.content.Intent
import android.text.Spanned
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.ui.login.register.RegisterMobileActivity

class RegisterMobileViewModel : BaseViewModel() {

    /**
     * 手机号
     */
    val mobile = MutableLiveData("")

    /**
     * 协议提示文本
     */
    val agreement: Spanned = AgreementText.agreementText!!

    /**
     * 请求是否成功
     */
    val sendSuccess = SingleLiveEvent<Boolean>()

    /**
     * 错误信息
     */
    val errorMessage = MutableLiveData("")

    /**
     * 手机号请求结果
     */
    private val sendResult: LiveData<BaseResponse<Any>> = Transformations.switchMap(networkOpen) {
        apiService.checkPhone(mobile.value)
    }

    init {
        // observeForever keeps sendResult active with no UI observer, so every request reaches
        // checkPhone.
        sendResult.observeForever { response ->
            loading.value = false
            if (response.success) {
                // Only reached on success, so the event always carries true.
                sendSuccess.value = response.success
            } else {
                errorMessage.value = response.message
            }
        }
    }

    /**
     * 重置数据
     */
    fun reset(){
        mobile.value = ""
        errorMessage.value = ""
    }

    /**
     * 提交手机号请求
     */
    fun requestCode() {
        networkOpen.value = true
        loading.value = true
    }

    fun onCloseClick(view: View) {}

    fun openRegister(view: View){
        view.context.startActivity(Intent(view.context, RegisterMobileActivity::class.java))
    }

    fun clearErrorMessage(): Boolean {
        errorMessage.value = ""
        return false
    }
}
