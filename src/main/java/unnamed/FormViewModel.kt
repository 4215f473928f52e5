/*
 * Holds a password-change form: two password fields and an error text as LiveData. checkAndSubmit
 * either sets the error or calls submit. The result LiveData, switch-mapped off trigger(), copies
 * both fields into passwordParam and requests repository.changePassword.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.PasswordParam

class FormViewModel : BaseViewModel() {

    /*
     * 错误文案
     * */
    val errorMessage = MutableLiveData("")

    val newPassword = MutableLiveData<String>("")
    val repeatPassword = MutableLiveData<String>("")

    val passwordParam = PasswordParam("", "", "")
    /**
     * These aliases return the same objects and clear methods, so either name reads or changes one
     * shared state.
     */
    val accountInfo get() = passwordParam
    val name get() = newPassword
    val description get() = repeatPassword
    val countText get() = errorMessage
    fun clearName() = clearNewPassword()
    fun clearDescription() = clearRepeatPassword()

    fun clearNewPassword() {
        newPassword.value = ""
        errorMessage.value = ""
    }

    fun clearRepeatPassword() {
        repeatPassword.value = ""
        errorMessage.value = ""
    }

    /*
     * 验证并提交修改密码请求
     * */
    fun checkAndSubmit() {
        // Two empty fields count as equal, so an empty form still reaches submit.
        val bothSame = (newPassword.value!! == repeatPassword.value)
        if (bothSame) {
            submit()
        } else {
            errorMessage.value = "两次填写的密码不一致"
        }
    }

    /*
     * 修改密码的请求
     * */
    val result: LiveData<BaseResponse<Any>> = Transformations.switchMap(trigger()) {
        // toString() turns a null field into the text "null" rather than throwing.
        passwordParam.newPassword = newPassword.value.toString()
        passwordParam.repeatPassword = repeatPassword.value.toString()
        repository.changePassword(passwordParam.let(RequestBodyFactory::toRequestBody))

    }
    val sendResult get() = result

}
