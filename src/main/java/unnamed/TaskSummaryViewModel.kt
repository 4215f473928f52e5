/*
 * Loads one node feedback detail for the summary screen and holds the extra texts and ids the page
 * uses; nothing here fills those fields.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FeedbackDetail

/**
 * 节点反馈详情: 反馈 id 设定后查询 (从提醒进入时带上提醒 id), 加上页面显示的节点名称、反馈人、反馈时间, 以及跳转任务详情用的任务和提醒 id
 */
class TaskSummaryViewModel : FeedbackDetailViewModel() {

    /**
     * switchMap starts a new query for each feedbackId value, drops the previous one and sets
     * loading first; with no nodeId an empty string is sent.
     */
    val detailResponse: LiveData<BaseResponse<FeedbackDetail>> = Transformations.switchMap(feedbackId) {
        loading.value = true
        taskService().getNodeFeedDetail(it, nodeId ?: "")
    }

    val nodeName = MutableLiveData<String>()

    val createName = MutableLiveData<String>()

    val createTimeStr = MutableLiveData<String>()

    var taskId: String? = null

    // ik2: 从提醒进入时的提醒 id
    var nodeId: String? = null
}
