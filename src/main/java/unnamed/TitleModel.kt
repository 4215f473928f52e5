/*
 * Profile view model. sexDictionaries loads the "SEX" dictionaries whenever refreshTrigger
 * changes, and submitResult sends submitContent for the stored user whenever submitTrigger
 * changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Dictionary
import com.wellalin.task.work.model.LoginUser

class TitleModel : BaseProfileViewModel() {
    val user: LoginUser = SpUtil.getInstance().userInfo
    val submitTrigger = MutableLiveData<Boolean>()
    val sexDictionaries: LiveData<BaseResponse<List<Dictionary>>>
    var submitContent = ""
    val submitResult: LiveData<BaseResponse<Any>>

    init {
        // refreshTrigger gets a value up front, so the dictionary load starts as soon as
        // sexDictionaries is observed.
        refreshTrigger().value = true
        sexDictionaries = Transformations.switchMap(refreshTrigger()) {
            commonRepository().getDictionaries("SEX")
        }
        // submitContent must be set before submitTrigger changes, since it is read when the switch
        // runs.
        submitResult = Transformations.switchMap(submitTrigger) {
            commonRepository().submit(user.userId, submitContent)
        }
    }
}
