/*
 * Resubmits the task form values through resendTaskAuth each time submitTrigger emits.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

class TaskCreateViewModel3 : TaskFormViewModel() {
    /**
     * Form values are read when the trigger emits. The request runs only while createResult has an
     * active observer, because switchMap subscribes to its source lazily.
     */
    val createResult: LiveData<BaseResponse<TaskSubItem>> = submitTrigger.switchMap {
        api.resendTaskAuth(
            RequestBodyFactory.create(
                TaskCreateParam(
                    "", taskId, titleInput.value.toString(), targetValue,
                    peopleLabel.value.toString(), finishTimeInput.value.toString(), priorityValue,
                    contentInput.value.toString(), saveFiles.toString(), delFiles.toString()
                )
            )
        )
    }

    /**
     * Returns the same LiveData as createResult and does not start a second request.
     */
    val resendResult get() = createResult
}
