/*
 * Saves a child task. Each submitTrigger emission builds a TaskCreateParam from parentId and the
 * inherited form fields, turns it into a request body and posts it through saveChildTask.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

/**
 * 保存子任务数据
 */
class TaskSaveViewModel : TaskFormViewModel() {

    var parentId: String = ""

    val saveResult: LiveData<BaseResponse<TaskSubItem>>

    init {
        saveResult = Transformations.switchMap(submitTrigger) {
            // parentId must be set before the trigger fires. Calling toString on a null LiveData
            // value gives the text null instead of throwing.
            val param = TaskCreateParam(
                parentId, taskId, titleInput.value.toString(), targetValue,
                peopleLabel.value.toString(), finishTimeInput.value.toString(),
                priorityValue, contentInput.value.toString(),
                saveFiles.toString(), delFiles.toString()
            )
            taskService().saveChildTask(JsonUtil.toRequestBody(param))
        }
    }
}
