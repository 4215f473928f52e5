package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 节点反馈详情: FeedbackDetailViewModel 的详情请求, 加上页面显示的节点名称、反馈人、反馈时间, 以及跳转任务详情用的任务和节点 id
 */
class TaskSummaryViewModel : FeedbackDetailViewModel() {

    val detailResponse get() = detailResult

    val nodeName = MutableLiveData<String>()

    val createName = MutableLiveData<String>()

    val createTimeStr = MutableLiveData<String>()

    var taskId: String? = null

    var nodeId: String? = null
}
