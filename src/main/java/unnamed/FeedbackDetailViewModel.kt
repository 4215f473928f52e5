/*
 * Fetches one feedback's detail. Setting feedbackId fires the switchMap, which turns loading on
 * and asks the task service for that id, and detailResult carries the response. The named
 * functions hand out these same LiveData objects for the detail screen.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FeedbackDetail

open class FeedbackDetailViewModel:BaseProfileViewModel() {

    val replyInput = MutableLiveData<String>()

    val attachInput: MutableLiveData<String> = MutableLiveData()

    val statusInput = MutableLiveData<String>()

    val feedbackId = MutableLiveData<String>()

    val detailResult: LiveData<BaseResponse<FeedbackDetail>> =
        Transformations.switchMap(feedbackId){
            loading.value = true
            api.getFeedbackDetail(feedbackId.value.toString())
    }

    // 详情页以函数名读取; 节点名、反馈人、时间放在 replyInput、attachInput、statusInput 上
    fun detailResult() = detailResult

    fun feedbackId() = feedbackId

    fun nodeName() = replyInput

    fun createName() = attachInput

    fun createTime() = statusInput

    /**
     * Looked up through taskService() on every access.
     */
    private val api: TaskService
        get() = taskService()
}
