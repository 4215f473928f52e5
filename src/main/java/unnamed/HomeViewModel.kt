/*
 * Drives the home screen. Construction sets refresh, whose switchMap requests the newest app
 * version, and installs a default LayoutTitle. Setting orgTrigger calls switchoverComInfoForHome.
 * Setting saveInput turns loading on and submits that value through switchoverSave, with the reply
 * in loginResult. Profile-row clicks go out once each through itemClick.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.AppUpdate
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.LoginUser

class HomeViewModel : BaseViewModel() {

    var appUpdate: AppUpdate? = null

    val appVersionResult = Transformations.switchMap(refresh){
        api.newAppVersion
    }

    val selectedIndex = MutableLiveData<Int>()

    val orgTrigger = MutableLiveData<Boolean>()

    val orgGuideResult = Transformations.switchMap(orgTrigger){
        api.switchoverComInfoForHome()
    }

    init {
        // Runs after appVersionResult's switchMap is built, since initializers run in declaration
        // order, so the version request fires once that result is observed.
        refresh.value = true
        setLayoutTitle(LayoutTitle())
    }

    /** The update download's progress in percent, shown by HomeActivity. */
    val downloadProgress = MutableLiveData<Int>()

    /** The profile tab's header (ProfileHeaderBinding): the login user and the row clicked. */
    val loginUserLiveData = MutableLiveData<LoginUser>(SpUtil.getInstance().loginUser)
    val itemClick = SingleLiveEvent<Int>()

    fun onItemClick(id: Int) {
        itemClick.value = id
    }

    private val api: NoticeApi
        get() = noticeApi()

    val saveInput = MutableLiveData<String>()

    val loginResult: LiveData<BaseResponse<AppLogin>> = Transformations.switchMap(saveInput) {
        loading.value = true
        api.switchoverSave(it)
    }
}
