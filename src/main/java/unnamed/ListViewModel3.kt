/*
 * Holds the subtask list of one parent task and the deletion of a subtask. Writing searchKeyword
 * with the parent id, or deleteTaskId with a subtask id, sets loading and starts the matching
 * request while subTaskList or deleteResult is observed. showIcon is a read-only view of
 * showFinished.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskSubItem

/**
 * 任务分解: 一个任务的子任务列表, 删除子任务
 */
class ListViewModel3 : BaseProfileViewModel() {

    // 父任务 id, 设值即加载
    val searchKeyword = MutableLiveData<String>()

    val subTaskList: LiveData<BaseResponse<List<TaskSubItem>>> = Transformations.switchMap(searchKeyword) {
        loading.value = true
        taskService().getChildTasks(it)
    }

    val hasData = MutableLiveData<Boolean>()

    val deleteTaskId = MutableLiveData<String>()

    val deleteResult: LiveData<BaseResponse<Any>> = Transformations.switchMap(deleteTaskId) {
        loading.value = true
        taskService().deleteTask(it)
    }

    // 可否增删改子任务: 行上的操作和添加按钮都跟着它
    val showFinished = MutableLiveData<Boolean>()
    val showIcon: LiveData<Boolean> get() = showFinished
}
