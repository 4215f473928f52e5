package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

open class TaskSubItemViewModel : TaskCreateViewModel2() {

    val subItemResult: LiveData<BaseResponse<TaskSubItem>> =
        Transformations.switchMap(submitTrigger) {

            // Nullable values inside templates are sent as the text "null" when unset.
            val params = TaskCreateParam(
                "",
                title,
                "${taskType.value}",
                content,
                "${level.value}",
                "${endTime.value}",
                remark,
                "${orgId.value}",
                saveFiles.toString(),
                delFiles.toString()
            )

            return@switchMap if (isSendNow()) api.saveDraft(RequestBodyFactory.toRequestBody(params))
            else api.saveSend(RequestBodyFactory.toRequestBody(params))
        }
}
