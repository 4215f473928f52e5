/*
 * Holds the task detail screen's bindable fields and runs its requests through LiveData
 * switchMaps: setting a trigger or id LiveData sets loading to true and calls the repository. The
 * request lambdas read taskId and remindId when they fire, so setTaskId and setEditable must be
 * called before the trigger. A switchMap observes its source only while its result has an active
 * observer, so the result LiveData must be observed for a request to run.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskAuthParam
import com.wellalin.task.work.model.TaskDetailBase

class TaskDetailViewModel : BaseProfileViewModel() {
    /**
     * 执行节点的时候是否可编辑
     */
    var isEditable = false

    /**
     * Starts with a value, so observers receive it at once; the other fields have no value until
     * they are set.
     */
    val inputText = MutableLiveData("")
    val taskName = MutableLiveData<String>()
    val nodeTitle = MutableLiveData<String>()
    val nodeRemark = MutableLiveData<String>()
    val nodeAddress = MutableLiveData<String>()
    val nodeContact = MutableLiveData<String>()
    val rejectReason = MutableLiveData<String>()
    val authRemark = MutableLiveData<String>()

    val startTime = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    val remindTime = MutableLiveData<String>()
    val attachmentName = MutableLiveData<String>()
    val contentText = MutableLiveData<String>()
    val status = MutableLiveData<Int>()
    val type = MutableLiveData<Int>()
    val isChecked = MutableLiveData(false)

    var remindId: String = ""
    @JvmField
    var taskId = ""
    @JvmField
    var isSubmitted = false
    /**
     * Each emission of refreshTrigger() requests the detail again with the current taskId and
     * remindId.
     */
    val taskDetailResult: LiveData<BaseResponse<TaskDetailBase>> =
        Transformations.switchMap(refreshTrigger()) { loading().setValue(true); repository().getTaskDetail(taskId, remindId) }

    /* -------------------任务执行代码 更新目标的-------------*/

    val deleteNodeId = MutableLiveData<String>()
    /**
     * Setting an id runs deleteTaskNode for that id; sureNodeId works the same way with
     * confirmNodeFinish.
     */
    val deleteResult = Transformations.switchMap(deleteNodeId) { loading().setValue(true); repository().deleteTaskNode(it) }

    val sureNodeId = MutableLiveData<String>()
    val sureNodeResult = Transformations.switchMap(sureNodeId) { loading().setValue(true);repository().confirmNodeFinish(it) }

    /*--------------------对方执行部分相关代码 ：接单 拒绝接单 完成 ------------------------*/

    val authTrigger = MutableLiveData<Boolean>()
    /**
     * The Boolean value is never read, so any value set on authTrigger sends a TaskAuthParam
     * carrying taskId.
     */
    val authResult = Transformations.switchMap(authTrigger) {
        loading().setValue(true)
        val reqBody = TaskAuthParam("", taskId, "")
        repository().acceptTaskAuth(create(reqBody))
    }

    val rejectTrigger = MutableLiveData<Boolean>()
    /**
     * The parameter is built the same way as authResult's, but it is sent to finishTaskAuth.
     */
    val rejectResult = Transformations.switchMap(rejectTrigger) {
        loading().setValue(true)
        val reqBody = TaskAuthParam("", taskId, "")
        repository().finishTaskAuth(create(reqBody))
    }

    val finishTrigger = MutableLiveData<Boolean>()
    val finishResult = Transformations.switchMap(finishTrigger) {
        loading().setValue(true)
        val reqBody = TaskAuthParam("", taskId, "")
        repository().confirmAuthFinish(create(reqBody))
    }

    /* 详情界面显示的字段, 每次加载详情时填入 */
    val authStatus = MutableLiveData<String>()
    val authStatusName = MutableLiveData<String>()
    val priority = MutableLiveData<String>()
    val priorityName = MutableLiveData<String>()
    val taskTitle = MutableLiveData<String>()
    val createName = MutableLiveData<String>()
    val createTimeStr = MutableLiveData<String>()
    val taskUserName = MutableLiveData<String>()
    val abortDateStr = MutableLiveData<String>()
    val nodeTotal = MutableLiveData<Int>()
    val nodeFinishCount = MutableLiveData<Int>()
    val childTaskCount = MutableLiveData<String>()
    val childShow = MutableLiveData<Boolean>()

    // TaskDetailBinding 读的名字
    val checked get() = isChecked
    val refreshing get() = loading

    fun setTaskId(id: String) {
        taskId = id
    }

    // "ik2": 推送、待办带来的提醒 id, 随详情请求发出
    fun setEditable(id: String) {
        remindId = id
    }

    fun setSubmitted(submitted: Boolean) {
        isSubmitted = submitted
    }

    // isFinish: 发起人可终止任务, 流转记录页的「终止」跟着它
    fun setFinished(finish: Boolean) {
        // Sets isEditable, which starts false; the class keeps no separate finish flag.
        isEditable = finish
    }

    fun setAttachmentName(name: String) {
        // the value is not stored
    }

}
