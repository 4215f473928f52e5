package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 按关键字搜索的列表（通知公告、首页各类任务）
 */
open class ListViewModel : BaseViewModel() {
    /** 搜索关键字 */
    val keyword = MutableLiveData("")

    val hasData = MutableLiveData<Boolean>(true)

    /** 当前页，设值即加载该页 */
    val pageNo = MutableLiveData<Int>()

    private val taskType = MutableLiveData<String>()

    /** 任务类别 */
    fun taskType() = taskType

    /** 按当前关键字从第一页重新查 */
    fun reload() {
        pageNo.value = 1
    }

    /** 下拉刷新中 */
    val busy = MutableLiveData(false)

    /** 上拉加载下一页中 */
    val enabled = MutableLiveData(false)

    /** 还有下一页 */
    val hasMore = MutableLiveData(true)

    fun getSearch() = keyword

    /** 有数据时显示列表, 否则显示空页 */
    fun getShowList() = hasData

    /** 下拉: 从第一页重新查 */
    override fun refresh() {
        super.refresh()
        busy.value = true
        reload()
    }

    /** 上拉: 加载下一页 */
    fun loadMore() {
        enabled.value = true
        pageNo.value = (pageNo.value ?: 1) + 1
    }
}
