/*
 * Builds a job-creation request each time submitState emits, using content, target and contact
 * values from TaskFeedbackViewModel, and exposes the server reply as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.JobCreateParam
import com.wellalin.task.work.model.JobItem

class JobCreateViewModel : TaskFeedbackViewModel() {


    //提交信息
    var jobCreateResult: LiveData<BaseResponse<JobItem>> =
        Transformations.switchMap(submitState) {
            // An unset content or targetName value becomes the text "null" through toString().
            val param = JobCreateParam(
                content.value.toString(),
                saveFiles.toString(),
                "",
                "",
                contactId,
                targetName.value.toString(),
                contactName
            )
            // switchMap drops the previous request's LiveData, so observers only receive the reply
            // to the latest submission.
            taskApi().addJobContact(RequestBodyFactory.create(param))
        }


}
