/*
 * Drives a paged, filterable task list. The refresh trigger loads filter conditions into
 * filterStats. Each new page index rebuilds the shared mapQueryParam from the search text, dates,
 * user id, type, finish condition and auth status, and then calls queryTasks. toPageData derives
 * pageResult from those responses. Callers set the fields and LiveData first, then push a page
 * index, for instance through resetPage(), to run the query.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FilterTask
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.model.TaskQueryItem

class TaskListViewModel : BasePageViewModel() {
    private val filterStats: LiveData<BaseResponse<FilterTask>>
    private val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    private var userId: String? = null
    private var finishCondition: String? = null
    private var authStatus: String? = null
    private var type: String? = null
    private val queryName: MutableLiveData<String> = MutableLiveData("")
    private val beginDate: MutableLiveData<String> = MutableLiveData("")
    private val endDate: MutableLiveData<String> = MutableLiveData("")
    private val taskPage: LiveData<BaseResponse<Page<TaskQueryItem>>>
    private val pageResult: LiveData<Page<TaskQueryItem>>

    /** 筛选栏选中的条件, 与分页查询同一份参数 */
    val filterParams get() = mapQueryParam

    /** 加载框: 筛选条件到了即关闭 */
    fun loadingFlag() = loadingState()

    fun getType(): String? {
        return type
    }

    fun getUserId(): String? {
        return userId
    }

    /**
     * Setting page 1 fires the taskPage switchMap with the current filters.
     */
    fun resetPage() {
        pageIndex().setValue(1)
        refreshing().setValue(true)
    }

    fun setAuthStatus(authStatus: String?) {
        this.authStatus = authStatus
    }

    fun setFinishCondition(finishCondition: String?) {
        this.finishCondition = finishCondition
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun getAuthStatus(): String? {
        return authStatus
    }

    fun getBeginDate(): MutableLiveData<String> {
        return beginDate
    }

    fun getPageResult(): LiveData<Page<TaskQueryItem>> {
        return pageResult
    }

    fun getEndDate(): MutableLiveData<String> {
        return endDate
    }

    fun getFinishCondition(): String? {
        return finishCondition
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getFilterStats(): LiveData<BaseResponse<FilterTask>> {
        return filterStats
    }

    fun getQueryName(): MutableLiveData<String> {
        return queryName
    }

    init {
        setLayoutTitle(LayoutTitle())
        // Both values are set before the switchMaps below are built, so filterStats fetches
        // conditions as soon as it is first observed.
        loadingState().setValue(true)
        refreshTrigger().setValue(true)
        filterStats = Transformations.switchMap(refreshTrigger()) {
            taskApi().getFilterConditions()
        }
        taskPage = Transformations.switchMap(pageIndex()) {
            // The page key is taken from the emitted index; for example, index 3 gives page="3".
            mapQueryParam["page"] = it.toString()
            // An emptied search name or date drops its key; a filled one is written below.
            mapQueryParam.keys.removeAll(listOf("queryName", "beginDateStr", "endDateStr"))
            if (!TextUtils.isEmpty(queryName.getValue())) {
                mapQueryParam["queryName"] = queryName.getValue().toString()
            }
            if (!TextUtils.isEmpty(beginDate.getValue())) {
                mapQueryParam["beginDateStr"] = beginDate.getValue().toString()
            }
            if (!TextUtils.isEmpty(endDate.getValue())) {
                mapQueryParam["endDateStr"] = endDate.getValue().toString()
            }
            // userId and type are overwritten whenever they are set but are never removed. A later
            // null therefore leaves the previously written value in the map.
            if (getUserId() != null) {
                mapQueryParam["userId"] = getUserId().toString()
            }
            if (getType() != null) {
                mapQueryParam["type"] = getType().toString()
            }
            // finishCondition and authStatus are written only when the map has no non-empty value
            // for them. filterParams is this same map, so a value the filter bar put there wins: a
            // map value of "1" stays even if the field holds "2".
            if (getFinishCondition() != null && mapQueryParam["finishCondition"].isNullOrEmpty()) {
                mapQueryParam["finishCondition"] = getFinishCondition().toString()
            }
            if (getAuthStatus() != null && mapQueryParam["authStatus"].isNullOrEmpty()) {
                mapQueryParam["authStatus"] = getAuthStatus().toString()
            }

            taskApi().queryTasks(mapQueryParam)
        }
        pageResult = toPageData(taskPage)
    }
}
