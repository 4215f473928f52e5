/*
 * Submits a task each time submitTrigger fires. It builds TaskCreateParam from the inherited form
 * fields and calls saveDraft or saveSend depending on draft.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskCreateParam
import com.wellalin.task.work.model.TaskSubItem

open class TaskSubItemViewModel : TaskCreateViewModel2() {

    val subItemResult: LiveData<BaseResponse<TaskSubItem>> =
        Transformations.switchMap(submitTrigger) {

            val params = TaskCreateParam(
                "",
                taskId,
                "${titleInput.value}",
                targetValue,
                "${peopleLabel.value}",
                "${finishTimeInput.value}",
                priorityValue,
                "${contentInput.value}",
                saveFiles.toString(),
                delFiles.toString()
            )

            return@switchMap if (draft) api.saveDraft(RequestBodyFactory.toRequestBody(params))
            else api.saveSend(RequestBodyFactory.toRequestBody(params))
        }

    // 新建任务界面读的名字
    val submitResult get() = subItemResult

    fun hasUnsavedChanges() = hasContent()
}
