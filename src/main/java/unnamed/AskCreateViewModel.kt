/*
 * Sends a new request each time submitState emits. switchMap builds a JobCreateParam from the
 * inherited content, saved files, target and contact, wraps it in a request body and calls
 * addSuperiorAsk. jobResult then follows the LiveData of the latest call only.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.JobCreateParam
import com.wellalin.task.work.model.JobItem

/**
 * 新增请示: 与新增工作联系单同样的内容、附件和人员, 提交到请示接口
 */
class AskCreateViewModel : TaskFeedbackViewModel() {

    //提交信息
    val jobResult: LiveData<BaseResponse<JobItem>> =
        Transformations.switchMap(submitState) {
            // The inputs are read when the submit fires, so later edits do not change a request
            // already sent.
            val param = JobCreateParam(
                content.value.toString(),
                saveFiles.toString(),
                "",
                "",
                contactId,
                targetName.value.toString(),
                contactName
            )
            taskApi().addSuperiorAsk(RequestBodyFactory.create(param))
        }
}
