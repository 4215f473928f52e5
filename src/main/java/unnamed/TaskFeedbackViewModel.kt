package unnamed

/**
 * 联系单/请示新建页的 ViewModel: HarmonizeViewModel (附件上传键、内容、联系人员), 以新建页和其绑定使用的名称
 */
open class TaskFeedbackViewModel : HarmonizeViewModel()
