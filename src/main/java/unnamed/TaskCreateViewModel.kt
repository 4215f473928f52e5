package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FeedbackItem
import com.wellalin.task.work.model.FeedbackParam

/**
 * 新建反馈: 联系单("2")、请示("3")、任务("4"/"5")、节点("6")的反馈, 附件上传后提交
 */
class TaskCreateViewModel : UploadViewModel() {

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

    private val feedbackResult: LiveData<BaseResponse<FeedbackItem>> = Transformations.switchMap(trigger()) {
        loading().value = true
        val body = RequestBodyFactory.create(FeedbackParam(mediaName.value.toString(), saveFiles.toString(), dataId, taskId))
        when (type) {
            "2" -> taskService().addJobContactFeedback(body)
            "3" -> taskService().addSuperiorAskFeedback(body)
            "6" -> taskService().addTaskNodeFeedback(body)
            else -> taskService().addTaskFeedback(body)
        }
    }

    fun feedbackResult() = feedbackResult

    // 每种反馈都由 feedbackResult 返回, 这里没有请求发出
    private val submitResult = MutableLiveData<BaseResponse<Any>>()

    fun submitResult(): LiveData<BaseResponse<Any>> = submitResult
}
