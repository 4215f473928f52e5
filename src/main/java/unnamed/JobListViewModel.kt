/*
 * Loads job contact pages for one node, issuing one query for each page number and exposing the
 * results as paged data.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.JobItem
import com.wellalin.task.work.model.Page

class JobListViewModel : PagedListViewModel() {
    /**
     * queryParams is changed in place, so each request carries the newest page and nodeId.
     */
    private val jobPageResult: LiveData<BaseResponse<Page<JobItem>>> = pageNo.switchMap {
        queryParams["page"] = it.toString()
        queryParams["nodeId"] = nodeId
        api.queryJobContactPage(queryParams)
    }
    val jobPages = jobPageResult.toPaged()

    // 列表页以函数名读取
    fun pageData() = jobPages

    fun hasData() = hasData

    fun nodeId() = nodeId
}
