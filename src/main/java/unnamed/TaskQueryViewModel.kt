/*
 * Holds task query state. Each new queryKeyword switches taskList to a fresh repository query for
 * unfinished child tasks, and loadingState is set to true first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskQueryItem

class TaskQueryViewModel : BaseProfileViewModel() {
    val loading = MutableLiveData<Boolean>(true)
    val queryKeyword = MutableLiveData<String>()
    /** 列表有数据 */
    val hasData = MutableLiveData(true)
    val taskList: LiveData<BaseResponse<List<TaskQueryItem>>>

    init {
        // The query runs only after queryKeyword receives a value while taskList is observed.
        taskList = Transformations.switchMap(queryKeyword) {
            loadingState().value = true
            taskRepository().getUnfinishedChildTasks(it)
        }
    }

}
