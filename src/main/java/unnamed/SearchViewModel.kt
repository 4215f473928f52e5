/*
 * Searches history items by keyword in pages of 20. It also deletes the items whose ids are
 * collected in remindIds.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.MyPendingItem
import com.wellalin.task.work.model.Page

class SearchViewModel : ListActionHandler() {
    /**
     * This block runs before the properties declared below are initialized, so code here must not
     * read them.
     */
    init {
        addLayoutTitle(LayoutTitle())
        initSearchState()
    }

    //搜索关键字
    var keyword = MutableLiveData("")

    var loading = MutableLiveData(true)

    /**
     * keyword is read only when pageNo changes, so editing keyword alone starts no fetch.
     */
    private val pageResult: LiveData<BaseResponse<Page<MyPendingItem>>> = pageNo.switchMap {
        api.getHistoryList(it, 20, keyword.value.toString())
    }

    //分页数据
    val pages = pageResult.toPaged()

    var remindIds = StringBuilder()

    //底部删除栏可见（有数据时）
    val selected = MutableLiveData(false)

    //立即提醒
    var refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Each trigger emission sets the loading flag, then sends the current text of remindIds to
     * deleteHistory.
     */
    val remindResult = refreshTrigger.switchMap {
        loadingState.value = true
        api.deleteHistory(remindIds.toString())
    }

}
