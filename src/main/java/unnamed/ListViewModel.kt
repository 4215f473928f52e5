/*
 * Loads a keyword-filtered notice list one page at a time, and separately fetches home options for
 * a task type. Writing pageNo, even the same number, makes pages request that page with the
 * keyword as it stands at that moment. Typing alone therefore reloads nothing until reload or
 * refresh writes 1 again. Each reply clears busy and enabled, then either updates hasMore and the
 * page or passes the reply's message to ToastUtil.show.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import com.wellalin.task.work.model.HomeItemOptions
import com.wellalin.task.work.model.NotificationItem
import com.wellalin.task.work.model.Page

/**
 * 按关键字搜索的列表（通知公告、首页各类任务）
 */
open class ListViewModel : BaseViewModel() {
    /** 搜索关键字 */
    val keyword = MutableLiveData("")

    val hasData = MutableLiveData<Boolean>(true)

    /** 当前页，设值即加载该页；进入即查第一页 */
    val pageNo = MutableLiveData<Int>(1)

    /** 搜索框里的文字，即关键字 */
    val search get() = keyword

    /** 有数据时显示列表，否则显示空提示 */
    val showList get() = hasData

    /** 正在刷新 */
    val busy = MutableLiveData<Boolean>(false)

    /** 正在加载下一页 */
    val enabled = MutableLiveData<Boolean>(false)

    /** 还有下一页 */
    val hasMore = MutableLiveData<Boolean>(true)

    /** 通知公告：按关键字查 pageNo 这一页，每页 20 条 */
    val pages: LiveData<Page<NotificationItem>> = MediatorLiveData<Page<NotificationItem>>().apply {
        // The mediator subscribes to this source only while pages itself has an observer; without
        // one, no request is made.
        addSource(pageNo.switchMap { noticeApi().noticePage(it, 20, keyword.value ?: "") }) {
            busy.value = false
            enabled.value = false
            val page = it.data
            if (it.success && page != null) {
                // On page 2 of 3 hasMore stays true; on page 3 of 3 it turns false and loadMore
                // stops.
                hasMore.value = page.page < page.totalPage
                value = page
            } else {
                ToastUtil.show(it.message)
            }
        }
    }

    private val taskType = MutableLiveData<String>()

    /** 任务类别 */
    fun taskType() = taskType

    /** 首页功能选项：任务类别变化时重新请求 */
    private val homeOptions: LiveData<List<HomeItemOptions>> = Transformations.switchMap(taskType) { type ->
        Transformations.map(getTaskApiService().getLaunchOrReceiveOptions(type)) { it.data }
    }

    fun homeOptions() = homeOptions

    /** 按当前关键字从第一页重新查 */
    fun reload() {
        pageNo.value = 1
    }

    /** 下拉刷新 */
    override fun refresh() {
        super.refresh()
        busy.value = true
        reload()
    }

    /** 加载下一页，没有下一页时就此结束 */
    fun loadMore() {
        if (hasMore.value == true) {
            enabled.value = true
            pageNo.value = (pageNo.value ?: 1) + 1
        } else {
            enabled.value = false
        }
    }
}
