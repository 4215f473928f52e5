/*
 * Saves the create form as a child task. Each emission of the inherited submitTrigger packs
 * parentTaskId, the task id and the form fields into a TaskCreateParam, turns it into JSON with
 * RequestBodyFactory and calls saveChildTask. setParentTaskId must run before submitting, because
 * the id is read only when the request is built.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

/**
 * 新建子任务: 默认任务建好后, 表单存为父任务的子任务
 */
class TaskCreateSubViewModel : TaskCreateViewModel2() {

    private var parentTaskId = ""

    fun setParentTaskId(id: String) {
        parentTaskId = id
    }

    /**
     * These are getters, so each read returns the parent's current value rather than a copy taken
     * at construction.
     */
    val isModified get() = hasContent()
    val mainTaskVisible get() = subTaskEnabled
    val showProgress get() = loading

    val saveResult: LiveData<BaseResponse<TaskSubItem>> = Transformations.switchMap(submitTrigger) {
        // Every field is read at trigger time; text fields go through toString, and saveFiles and
        // delFiles are sent as their toString text.
        val param = TaskCreateParam(
            parentTaskId, taskId, titleInput.value.toString(), targetValue,
            peopleLabel.value.toString(), finishTimeInput.value.toString(), priorityValue,
            contentInput.value.toString(), saveFiles.toString(), delFiles.toString()
        )
        taskService().saveChildTask(RequestBodyFactory.create(param))
    }
}
