/*
 * Loads one node's detail. A value set through nodeIdLiveData() starts getTaskNodeDetail, and its
 * response comes out of detailResult() once that stream is observed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskNodeDetail

/**
 * 节点详情: 节点 id 设定后加载详情
 */
class TaskNodeDetailViewModel : BaseProfileViewModel() {

    private val nodeId = MutableLiveData<String>()

    /**
     * This class never fills nodeDetail, so callers store a detail here themselves.
     */
    private val nodeDetail = MutableLiveData<TaskNodeDetail>()

    private val detailResult: LiveData<BaseResponse<TaskNodeDetail>> = Transformations.switchMap(nodeId) {
        loading().value = true
        taskApi().getTaskNodeDetail(it)
    }

    fun nodeIdLiveData() = nodeId

    fun nodeDetail() = nodeDetail

    fun detailResult() = detailResult
}
