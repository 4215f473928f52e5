/*
 * Collects one feedback form and sends it when trigger() fires. The body is built from the text in
 * mediaName, the uploaded files in saveFiles, and the ids and type the screen set beforehand. Both
 * result streams switch on the same trigger, so one emission reaches every observed stream. The
 * type decides which stream makes a real request and which returns a LiveData that never emits.
 * The ids, the type and a passing validate() must come before the trigger, since the body reads
 * whatever is current at that moment.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FeedbackItem
import com.wellalin.task.work.model.FeedbackParam
import com.wellalin.task.work.model.TaskAuthParam

/**
 * 新建反馈: 联系单("2")、请示("3")、节点("6")的反馈, 任务的拒绝("4")、审核不通过("5"), 附件上传后提交
 */
class TaskCreateViewModel : UploadViewModel() {

    /**
     * These three overrides give the upload base class the keys for this screen's attachments: a
     * file-type affix and the audio and image upload targets.
     */
    override fun getFileTypeAffix(): String = "feedBackAffix"

    override fun getAudioUploadUrl(): String = "feedBackVoi"

    override fun getImageUploadUrl(): String = "feedBackPicOrVid"

    val header get() = layoutTitle

    //反馈内容
    val mediaName = MutableLiveData<String>()

    //内容字数
    val titleName = MutableLiveData("0/500")

    fun contentCount() = titleName

    // ik1: 反馈的对象 id (联系单、请示、任务或节点), ik2: 任务 id, ik3: 反馈类型
    private var dataId = ""
    private var taskId = ""
    private var type = ""

    /**
     * setTaskId stores into dataId and setNodeId stores into taskId, and FeedbackParam receives
     * them in that order.
     */
    fun setTaskId(id: String) {
        dataId = id
    }

    fun setNodeId(id: String) {
        taskId = id
    }

    fun setFeedbackId(feedbackType: String) {
        type = feedbackType
    }

    fun validate(): Boolean {
        if (TextUtils.isEmpty(mediaName.value)) {
            ToastUtil.show("请输入反馈内容")
            return false
        }
        return true
    }

    /**
     * Example: type "3" goes to addSuperiorAskFeedback while submitResult gives an empty stream. A
     * type left at "" falls through to addTaskFeedback.
     */
    private val feedbackResult: LiveData<BaseResponse<FeedbackItem>> = Transformations.switchMap(trigger()) {
        loading().value = true
        // Calling toString on a null value yields the text "null", and validate() keeps that out
        // by rejecting empty content.
        val body = RequestBodyFactory.create(FeedbackParam(mediaName.value.toString(), saveFiles.toString(), dataId, taskId))
        when (type) {
            "2" -> taskService().addJobContactFeedback(body)
            "3" -> taskService().addSuperiorAskFeedback(body)
            "6" -> taskService().addTaskNodeFeedback(body)
            // 任务的反馈是审核意见, 见 submitResult
            "4", "5" -> MutableLiveData<BaseResponse<FeedbackItem>>()
            else -> taskService().addTaskFeedback(body)
        }
    }

    fun feedbackResult() = feedbackResult

    // 任务详情的「反馈」: 待接受时拒绝任务 ("4"), 待审核时审核不通过 ("5"); 反馈内容即审核建议, ik1 即任务 id
    private val submitResult: LiveData<BaseResponse<Any>> = Transformations.switchMap(trigger()) {
        val body = RequestBodyFactory.create(TaskAuthParam(mediaName.value.toString(), dataId, saveFiles.toString()))
        when (type) {
            "4" -> taskService().rejectTaskAuth(body)
            "5" -> taskService().denyTaskAuth(body)
            else -> MutableLiveData<BaseResponse<Any>>()
        }
    }

    fun submitResult(): LiveData<BaseResponse<Any>> = submitResult
}
