/*
 * Holds the old, new and repeated password of the change-password form, posts them when trigger
 * fires, and exposes loading as loadingLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.PasswordParam2

/** 修改密码: the three fields UpdatePasswordActivity checks, sent as PasswordParam2 on submit. */
class UpdatePasswordViewModel : BaseViewModel() {
    val oldPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val repeatPassword = MutableLiveData("")
    val loadingLiveData: MutableLiveData<Boolean> = loading

    init {
        setLayoutTitle(LayoutTitle())
    }

    /**
     * The fields are read when trigger emits, not as they are typed; a null field is sent as an
     * empty string.
     */
    val resultLiveData: LiveData<BaseResponse<Any>> = Transformations.switchMap(trigger) {
        loading.value = true
        apiService().updatePassword(
            PasswordParam2(oldPassword.value ?: "", newPassword.value ?: "", repeatPassword.value ?: "").toRequestBody()
        )
    }
}
