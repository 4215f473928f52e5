/*
 * Adds to HarmonizeViewModel the names the create and detail screens bind to. Most members are
 * getters that return an existing LiveData, so each alias is the same instance as its target. Only
 * taskId starts work: each value set on it loads a detail through getHarmonizeDetail.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.JobDetail

/**
 * 联系单/请示新建页的 ViewModel: HarmonizeViewModel (附件上传键、内容、联系人员), 以新建页和其绑定使用的名称
 */
open class TaskFeedbackViewModel : HarmonizeViewModel() {

    // 类型名称 (联系单/请示): 绑定拼成 "…发起人" "…接收人" "…反馈"
    val sender = MutableLiveData<String>()
    /**
     * All four aliases return sender itself, so a value set through any of the names shows under
     * all of them.
     */
    val titleLiveData: MutableLiveData<String> get() = sender
    val detailTitle: MutableLiveData<String> get() = sender
    fun typeName() = sender
    fun typeLabel() = sender

    val subtitle = MutableLiveData<String>()

    /*********************************** 联系单/请示详情 ***********************************/
    // 联系单/请示 id, 设值即加载详情 (从提醒进入时带上提醒 id, 从列表进入则为空)
    val taskId = MutableLiveData<String>()

    /**
     * Nothing is fetched until jobDetail has an observer. Each new taskId value then raises
     * loading and swaps in the service's result.
     */
    val jobDetail: LiveData<BaseResponse<JobDetail>> = Transformations.switchMap(taskId) {
        loading.value = true
        taskService().getHarmonizeDetail(it, contactId)
    }

    // 详情所属任务的 id
    var detailTaskId = ""
    /**
     * Writes only the plain detailTaskId field. The taskId LiveData is not touched, so no load
     * starts.
     */
    fun setTaskId(id: String) { detailTaskId = id }

    // 详情的发起人、接收人、时间, 显示在绑定读的 subtitle、content、title 上
    val createName: MutableLiveData<String> get() = subtitle
    val harmonizeUserName: MutableLiveData<String> get() = content
    val createTime: MutableLiveData<String> get() = title
}
