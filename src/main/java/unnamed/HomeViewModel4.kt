/*
 * List view model for a home task page. Each page number emitted by getPage() calls
 * getHomeTaskPage with page size 20, the current keyword and "3", and the response is bound to the
 * list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.HomeAItem
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.Page

class HomeViewModel4 : ListActionHandler() {

    /**
     * Kotlin runs initializers in declaration order, so this runs before keyword, loadingState and
     * pageResult are assigned, and initList cannot use them yet.
     */
    init {
        setLayoutTitle(LayoutTitle())
        initList()
    }

    val keyword = MutableLiveData("")

    val loadingState = MutableLiveData(true)

    val pageResult: LiveData<BaseResponse<Page<HomeAItem>>> = Transformations.switchMap(getPage()) {
        api.getHomeTaskPage(it, 20, keyword.value.toString(), "3")
    }.also { bindList(it) }

    /** 上拉加载、下拉刷新是否可用，列表是否显示（activity_task_my_receive_search 绑定） */
    val loadMoreEnable = MutableLiveData(true)

    val refreshEnable = MutableLiveData(true)

    val showList = MutableLiveData(true)



}
