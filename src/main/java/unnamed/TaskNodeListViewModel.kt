/*
 * Exposes node-list, delete and finish requests as LiveData. Setting an id on a trigger makes
 * switchMap turn loading on and swap in a fresh repository result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskDetailNodeItem
import com.wellalin.task.work.model.TaskNode

class TaskNodeListViewModel : BaseProfileViewModel() {

    val listTrigger = MutableLiveData<String>()
    /**
     * The block runs only while nodeList has an active observer, and each new taskId replaces the
     * previous source.
     */
    val nodeList: LiveData<BaseResponse<List<TaskNode>>> = Transformations.switchMap(listTrigger) { taskId ->
        loading().value = true
        repository.getTaskNodes(taskId)
    }

    val deleteTrigger = MutableLiveData<String>()
    val deleteResult: LiveData<BaseResponse<Any>> = Transformations.switchMap(deleteTrigger) { nodeId ->
        loading().value = true
        repository.deleteTaskNode(nodeId)
    }

    /**
     * Declared before finishResult because property initializers run in order, and finishResult's
     * switchMap needs this instance to exist.
     */
    val finishTrigger = MutableLiveData<String>()

    // 节点列表页使用的名称
    val taskId get() = listTrigger
    /**
     * These getters return the same LiveData objects under other names, so setting taskId or
     * deleteNodeId feeds the matching trigger.
     */
    val nodeListResult get() = nodeList
    val operationResult get() = deleteResult
    val deleteNodeId get() = deleteTrigger
    val finishNodeId get() = finishTrigger

    val finishResult: LiveData<BaseResponse<TaskDetailNodeItem>> =
        Transformations.switchMap(finishTrigger) { nodeId ->
            loading().value = true
            repository.confirmNodeFinish(nodeId)
        }
}
