package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 我发送的任务搜索列表的状态（activity_task_my_send_search 绑定的变量）
 */
class ListViewModel4 : ListActionHandler() {
    /** 搜索输入 */
    val inputText = MutableLiveData("")

    val loadingMore = MutableLiveData(false)

    val hasMore = MutableLiveData(true)

    /** 无数据 */
    val empty = MutableLiveData(false)
}
