package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskNode

class TaskNodeListViewModel : BaseProfileViewModel() {

    val listTrigger = MutableLiveData<String>()
    /**
     * Each new task id replaces the previous request's LiveData, and the loading flag is raised
     * before the repository call starts.
     */
    val nodeList: LiveData<BaseResponse<List<TaskNode>>> = listTrigger.switchMap { taskId ->
        loading().value = true
        repository.getTaskNodes(taskId)
    }

    val deleteTrigger = MutableLiveData<String>()
    val deleteResult: LiveData<BaseResponse<Any>> = deleteTrigger.switchMap { nodeId ->
        loading().value = true
        repository.deleteTaskNode(nodeId)
    }

    val finishTrigger = MutableLiveData<String>()

    init {
        finishTrigger.switchMap { nodeId ->
            loading().value = true
            repository.confirmNodeFinish(nodeId)
        }
    }
}
