/*
 * Loads pages of requests for one node. Each new pageNo writes page and nodeId into the inherited
 * queryParams map and runs the query again. switchMap then stops following the previous page's
 * result. toPaged turns the response into the paged result that the list reads.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.JobItem
import com.wellalin.task.work.model.Page

/**
 * 请示列表: 按节点分页查询
 */
class AskListViewModel : PagedListViewModel() {

    private val askPageResult: LiveData<BaseResponse<Page<JobItem>>> = pageNo.switchMap {
        queryParams["page"] = it.toString()
        queryParams["nodeId"] = nodeId
        api.querySuperiorAskPage(queryParams)
    }
    val pageResult = askPageResult.toPaged()

    val hasRows get() = hasData
}
