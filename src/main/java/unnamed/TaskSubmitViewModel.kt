/*
 * Submits the task form on each submitTrigger emission. The form fields are packed into a
 * TaskCreateParam and sent as a request body either to the draft endpoint or to the send endpoint.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

class TaskSubmitViewModel : TaskFormViewModel() {
    val submitResult: LiveData<BaseResponse<TaskSubItem>> = Transformations.switchMap(submitTrigger()) {
        val param = TaskCreateParam(
            "", taskId, titleInput.value.toString(), targetValue,
            peopleLabel.value.toString(), finishTimeInput.value.toString(), priorityValue,
            contentInput.value.toString(), saveFiles.toString(), delFiles.toString())
        // isDraft is checked at each emission, so the endpoint follows the draft state at the
        // moment of submitting.
        if (isDraft()) {
            apiService.saveDraft(RequestBodyFactory.create(param))
        } else {
            apiService.saveSend(RequestBodyFactory.create(param))
        }
    }
}
