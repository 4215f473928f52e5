/*
 * Backs the organization list. Construction calls refresh(), and setting refresh, also through
 * showLoading, fetches switchoverComInfo into orgListResult. Setting saveInput turns loading on
 * and submits that value through switchoverSave, with the reply in loginResult. refreshing is the
 * same LiveData object as loading.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse

class ListViewModel2 : BaseProfileViewModel() {

    init {
        refresh()
    }

    var orgSwitchFlag = false

    val loadingState = MutableLiveData<Boolean>(true)

    val hasData = MutableLiveData<Boolean>()

    val refreshing: MutableLiveData<Boolean> = loading

    val orgListResult = Transformations.switchMap(refresh){
        api.switchoverComInfo()
    }

    val saveInput = MutableLiveData<String>()

    val loginResult: LiveData<BaseResponse<AppLogin>> = Transformations.switchMap(saveInput) {
        loading.value = true
        api.switchoverSave(it)
    }

    fun showLoading() {
        refresh.value = true
    }
    private val api: NoticeApi
        get() = noticeApi()
}
