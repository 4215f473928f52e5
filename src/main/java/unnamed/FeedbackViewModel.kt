/*
 * ViewModel for a feedback/abort screen that submits text and uploaded files. Each emission of
 * trigger() runs resultData's switchMap, which packs contentData, the task id held in feedbackText
 * and saveFiles into a TaskAuthParam and posts it through abortTaskAuth. Because these values are
 * read at emission time, setTaskId and a passing validate should come before the trigger fires.
 * The three key overrides supply the upload keys for affix, voice and image files.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskAuthParam

class FeedbackViewModel : UploadViewModel() {

    private val voiceKey = "feedBackVoi"
    private val affixKey = "feedBackAffix"
    private val picOrVidKey = "feedBackPicOrVid"

    val contentData = MutableLiveData("")
    var feedbackText = ""
    var counterData = MutableLiveData("0/500")

    override fun getFileTypeAffix(): String {
        return affixKey
    }

    override fun getAudioUploadUrl(): String {
        return voiceKey
    }

    override fun getImageUploadUrl(): String {
        return picOrVidKey
    }


    val resultData: LiveData<BaseResponse<Any>> = Transformations.switchMap(getLoadTrigger()) {
        val param = TaskAuthParam(contentData.value.toString(), feedbackText, saveFiles.toString())
        getApiService().abortTaskAuth(RequestBodyFactory.create(param))
    }

    private fun getLoadTrigger() = trigger()

    // 终止反馈页使用的名称: 字数, 校验, 提交结果, 任务 id (feedbackText 即 TaskAuthParam.taskId)
    fun contentCount() = counterData
    fun validate() = validateContent()
    fun abortResult() = resultData
    fun setTaskId(id: String) {
        feedbackText = id
    }

    /**
     * Shows a toast and returns false when contentData is null or empty.
     */
    fun validateContent(): Boolean {
        if (TextUtils.isEmpty(contentData.value)) {
            ToastUtil.show("请输入反馈内容")
            return false
        }
        return true
    }
}
