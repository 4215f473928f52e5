/*
 * Seeds userInfo from the stored login user at construction. Whenever refresh is set, it fetches
 * taskMineInfo through switchMap into userInfoResult. pendingCount starts at 0 and changes only
 * through setPendingCount.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.LoginUser

class HomeViewModel2 : BaseViewModel() {

    val userInfo = MutableLiveData<LoginUser>()

    init {
        setLayoutTitle(LayoutTitle())
        val spUtil = SpUtil.getInstance()
        userInfo.value = spUtil.loginUser
    }

    val pendingCount = MutableLiveData<Int>(0)

    val userInfoResult = Transformations.switchMap(refresh){
        api.taskMineInfo
    }

    fun setPendingCount(count: Int) { pendingCount.value = count }

    private val api: NoticeApi
        get() = noticeApi()
}
