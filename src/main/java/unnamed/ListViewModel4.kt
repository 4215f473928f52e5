/*
 * Pages through home tasks of type "1", 20 per page, searched by inputText, while
 * ListActionHandler tracks refresh, emptiness and the last page.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.HomeAItem
import com.wellalin.task.work.model.Page

/**
 * 我发送的任务搜索列表的状态（activity_task_my_send_search 绑定的变量）
 */
class ListViewModel4 : ListActionHandler() {
    /**
     * This runs before pageResult is built, so pageNo already holds 1 when bindList subscribes.
     * Page 1 is therefore requested at construction with inputText's initial empty text.
     */
    init {
        initList()
    }

    /** 搜索输入 */
    val inputText = MutableLiveData("")

    val loadingMore = MutableLiveData(false)

    /** 还有下一页：绑定按它开关上拉加载 */
    val hasMore: LiveData<Boolean> = Transformations.map(noMoreData) { !it }

    /** 列表是否显示：绑定为 true 时显示刷新布局、隐藏提示 */
    val empty = MutableLiveData(true)

    /** 我发起的任务（type "1"），每页 20 条，按当前输入的标题搜索 */
    val pageResult: LiveData<BaseResponse<Page<HomeAItem>>> = Transformations.switchMap(getPage()) {
        api.getHomeTaskPage(it, 20, inputText.value.toString(), "1")
    }.also { bindList(it) }
}
