package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.AppUpdate
import com.wellalin.task.work.model.BaseResponse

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
        // Seeding refresh means appVersionResult requests the app version as soon as it gains an
        // observer.
        refresh.value = true
    }

    private val api: NoticeApi
        get() = noticeApi()

    val saveInput = MutableLiveData<String>()

    val loginResult: LiveData<BaseResponse<AppLogin>> = Transformations.switchMap(saveInput) {
        // Shows loading first; each new saveInput value replaces the previous save request's
        // source.
        loading.value = true
        api.switchoverSave(it)
    }
}
