package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

class TaskSubmitViewModel : TaskFormViewModel() {
    /**
     * Each submitTrigger emission builds a fresh parameter set from the current form values, so
     * later edits apply to the next submit.
     */
    val submitResult: LiveData<BaseResponse<TaskSubItem>> = Transformations.switchMap(submitTrigger()) {
        val param = TaskCreateParam(
            id = "", title = title, importantlevel = priority.value.toString(), content = content,
            endtime = deadline.value.toString(), sendpersonid = receiver.value.toString(), remark = remark,
            emergencylevel = level.value.toString(), savefile = saveFiles.toString(), delfile = delFiles.toString())
        // Draft and send use the same parameters and differ only in the endpoint.
        if (isDraft()) {
            apiService.saveDraft(RequestBodyFactory.create(param))
        } else {
            apiService.saveSend(RequestBodyFactory.create(param))
        }
    }
}
