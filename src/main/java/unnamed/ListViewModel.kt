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
}
