package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * 联系单/请示新建页的 ViewModel: HarmonizeViewModel (附件上传键、内容、联系人员), 以新建页和其绑定使用的名称
 */
open class TaskFeedbackViewModel : HarmonizeViewModel() {

    // 类型名称 (联系单/请示): 绑定拼成 "…发起人" "…接收人" "…反馈"
    val sender = MutableLiveData<String>()
    val titleLiveData: MutableLiveData<String> get() = sender
    val detailTitle: MutableLiveData<String> get() = sender
    fun typeName() = sender
    fun typeLabel() = sender

    val subtitle = MutableLiveData<String>()
}
