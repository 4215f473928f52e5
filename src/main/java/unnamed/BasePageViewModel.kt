/*
 * Drives a paged list with LiveData flags: a refresh resets pageIndex to 1, a load-more bumps it,
 * and toPageData clears both progress flags and recomputes hasMore when a page arrives.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Page

/**
 * 带筛选的分页列表：pageIndex 设值即按 mapQueryParam 查询该页
 */
open class BasePageViewModel : BaseListViewModel() {
    private val pageIndex = MutableLiveData(1)

    private val refreshing = MutableLiveData(false)

    /** 上拉加载下一页进行中 */
    private val loadingMore = MutableLiveData(false)

    /** 还有下一页 */
    private val hasMore = MutableLiveData(true)

    /** 查询参数 */
    val mapQueryParam = HashMap<String, String>()

    fun pageIndex() = pageIndex

    /** 下拉刷新进行中 */
    fun refreshing() = refreshing

    /** 一页数据到了，刷新结束 */
    fun <T> toPageData(source: LiveData<BaseResponse<Page<T>>>): LiveData<Page<T>> = source.map {
        refreshing.value = false
        loadingMore.value = false
        // For example, page 2 of totalPage 3 gives true; page 3 of 3, or no data, gives false.
        hasMore.value = it.data?.let { page -> page.page < page.totalPage } ?: false
        it.data
    }

    fun getFlagThree() = refreshing

    fun getFlagTwo() = loadingMore

    fun getFlagSix() = hasMore

    override fun onClickAction() {
        loadingMore.value = true
        // 1 becomes 2; an unset index counts as 0 and becomes 1. setValue must run on the main
        // thread.
        pageIndex.value = (pageIndex.value ?: 0) + 1
    }

    override fun onCheckAction() {
        pageIndex.value = 1
        refreshing.value = true
    }
}
