/*
 * Keeps the page number, query map and node id for a paged list; pageIndex, mapQueryParam and
 * dataId are the same objects or value under second names. queryParams is one shared map that is
 * never cleared here, so keys from an earlier request stay until overwritten. refresh writes 1 to
 * pageNo, and mapPageData turns a page reply into its data.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Page

/**
 * 某个节点下的分页列表（工作联系单、反馈、请示）：pageNo 设值即加载该页
 */
open class PagedListViewModel : BaseViewModel() {
    val pageNo = MutableLiveData<Int>()

    val pageIndex: MutableLiveData<Int>
        get() = pageNo

    /** 查询参数，每次请求前写入页码和节点 id */
    val queryParams = HashMap<String, String>()

    val mapQueryParam: HashMap<String, String>
        get() = queryParams

    /** 列表所属节点的 id */
    var nodeId: String = ""

    val dataId: String
        get() = nodeId

    fun setContactId(id: String) {
        nodeId = id
    }

    val selectedId = MutableLiveData<String>()

    val hasData = MutableLiveData<Boolean>(true)

    val emptyText = MutableLiveData<String>()

    /** 从第一页重新加载 */
    override fun refresh() {
        super.refresh()
        pageNo.value = 1
    }

    fun <T> mapPageData(source: LiveData<BaseResponse<Page<T>>>): LiveData<Page<T>> = source.toPaged()
}
