/*
 * Holds task form state and checks it before sending. Values live in MutableLiveData or plain vars
 * that the form writes, and several are re-exposed under second names that return the same
 * objects. validateDraft or validateSubmit gate a send, and validateDraft also stores the draft
 * flag. cancelEdit then turns loading on and pushes that flag into submitTrigger, which the base
 * reads through the submitTrigger() override, while markSubmitted raises submitSuccess.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData

/**
 * 任务基类VM
 */
open class BaseTaskViewModel : UploadViewModel() {

    /**
     * Fixed strings handed to the base class by the three upload overrides below.
     */
    private val voiceKey = "taskVoi"
    private val affixKey = "taskAffix"
    private val picOrVidKey = "taskPicOrVid"

    var sourceId: String = ""

    // 表单数据
    val titleInput = MutableLiveData<String>()
    val contentInput = MutableLiveData<String>("")
    val countHint = MutableLiveData<String>("0/500")
    /**
     * Starts non-empty, so the priority check fails only after setPriority is given an empty
     * string.
     */
    var priorityValue: String = "priority_1"

    //完成时间
    val finishTimeInput = MutableLiveData<String>("")
    //发送对象
    val peopleLabel = MutableLiveData<String>("")
    /**
     * Filled by setPersonId. Empty means no recipient, which fails a non-draft check and leaves
     * hasContent depending on the title alone.
     */
    var targetValue: String = ""

    val filesHint = MutableLiveData<String>("0/1")
    val pathHint = MutableLiveData<String>("")

    val saveEnabled = MutableLiveData<Boolean>(true)

    // 草稿标志
    var draft = true
        /**
         * Only validateDraft writes it. Before any call it is true, so cancelEdit would then send
         * true.
         */
        private set
    // 提交成功回调
    val submitSuccess = MutableLiveData<Boolean>()

    override fun getAudioUploadUrl() = voiceKey

    override fun getImageUploadUrl() = picOrVidKey

    override fun getFileTypeAffix(): String = affixKey

    // 客户端验证
    fun validateDraft(isDraft: Boolean): Boolean {
        // Stored before any check, so a failed validation still leaves the requested mode for
        // cancelEdit.
        draft = isDraft
        if (TextUtils.isEmpty(titleInput.value)) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u6807\u9898")
            return false
        }
        // A draft needs only a title: with a title set and everything else empty, this returns
        // true.
        if (!draft) {
            if (TextUtils.isEmpty(targetValue)) {
                ToastUtil.show("\u8bf7\u9009\u62e9\u53d1\u9001\u5bf9\u8c61")
                return false
            }
            if (TextUtils.isEmpty(finishTimeInput.value)) {
                ToastUtil.show("\u8bf7\u9009\u62e9\u8ba1\u5212\u5b8c\u6210\u65f6\u95f4")
                return false
            }
            // Compared against the current clock: a time earlier than now by any amount fails, and
            // a time equal to now passes.
            val completeDate = DateUtil.toMillis(finishTimeInput.value, true)
            val nowDate = System.currentTimeMillis()
            if (completeDate < nowDate) {
                ToastUtil.show("\u8ba1\u5212\u5b8c\u6210\u65f6\u95f4\u4e0d\u80fd\u5728\u5f53\u524d\u65f6\u95f4\u4e4b\u524d")
                return false
            }
            if (TextUtils.isEmpty(priorityValue)) {
                ToastUtil.show("\u8bf7\u9009\u62e9\u4f18\u5148\u7ea7")
                return false
            }
        }
        return true
    }

    /**
     * Runs the non-draft checks of validateDraft in the same order but leaves draft untouched.
     */
    fun validateSubmit(): Boolean {
        if (TextUtils.isEmpty(titleInput.value)) {
            ToastUtil.show("\u8bf7\u8f93\u5165\u6807\u9898")
            return false
        }
        if (TextUtils.isEmpty(targetValue)) {
            ToastUtil.show("\u8bf7\u9009\u62e9\u53d1\u9001\u5bf9\u8c61")
            return false
        }
        if (TextUtils.isEmpty(finishTimeInput.value)) {
            ToastUtil.show("\u8bf7\u9009\u62e9\u8ba1\u5212\u5b8c\u6210\u65f6\u95f4")
            return false
        }
        val completeDate = DateUtil.toMillis(finishTimeInput.value, true)
        val nowDate = System.currentTimeMillis()
        if (completeDate < nowDate) {
            ToastUtil.show("\u8ba1\u5212\u5b8c\u6210\u65f6\u95f4\u4e0d\u80fd\u5728\u5f53\u524d\u65f6\u95f4\u4e4b\u524d")
            return false
        }
        if (TextUtils.isEmpty(priorityValue)) {
            ToastUtil.show("\u8bf7\u9009\u62e9\u4f18\u5148\u7ea7")
            return false
        }
        return true
    }

    fun hasContent(): Boolean {
        // Content text, finish time and attachments do not count here.
        return !TextUtils.isEmpty(titleInput.value) || !TextUtils.isEmpty(targetValue)
    }

    /*
     * 任务表单界面读写的名字
     */
    // 任务 id (新建时由 createDefault 给出)
    @JvmField
    var taskId: String = ""

    fun setTaskId(id: String) {
        taskId = id
    }
    /**
     * These getters return the same LiveData objects as the fields they name, so a write through
     * either name is seen by both. selectedPersonIds reads targetValue again on each access.
     */
    val personName get() = peopleLabel
    val selectedPersonIds get() = targetValue
    val contentCount get() = countHint
    val dueDate get() = finishTimeInput
    val clickEvent get() = selectedId
    // 流程环节进度 (完成数/总数), 关联子任务数, 可否添加子任务 (子任务里关掉)
    val nodeProgress get() = filesHint
    val taskCount get() = pathHint
    val subTaskEnabled get() = saveEnabled
    // 删除的附件 id, 逗号分隔
    val delFiles = StringBuilder("")

    fun setPersonId(id: String) {
        targetValue = id
    }

    fun setPriority(priority: String) {
        priorityValue = priority
    }

    fun validateAndSubmit(isDraft: Boolean) = validateDraft(isDraft)

    fun submitDirectly() = validateSubmit()

    // 提交请求的触发器, 与 trigger (新建默认任务) 分开
    val submitTrigger = MutableLiveData<Boolean>()

    override fun submitTrigger() = submitTrigger

    // 附件传完后提交表单
    fun cancelEdit() {
        // Observers of submitTrigger get the draft flag: true for a draft, false for a final send.
        loading.value = true
        submitTrigger.value = draft
    }

    fun markSubmitted() {
        loading.value = true
        submitSuccess.value = true
    }
}
