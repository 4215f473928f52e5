package unnamed

/**
 * 带标题栏的编辑页 ViewModel 基类
 */
open class BaseTitleViewModel : BaseViewModel()
