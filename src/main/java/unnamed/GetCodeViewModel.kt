/*
 * Holds the typed phone number and sets nextEvent to true on every next() call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 验证码登录第一步 (fragment_get_code): 输入的手机号, 以及去输入验证码页的事件
 */
class GetCodeViewModel : BaseViewModel() {

    val phone = MutableLiveData("")

    val nextEvent = SingleLiveEvent<Boolean>()

    fun next() {
        nextEvent.value = true
    }
}
