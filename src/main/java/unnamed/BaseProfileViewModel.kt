package unnamed

/**
 * 资料、详情类界面的 ViewModel 基类
 */
open class BaseProfileViewModel : BaseViewModel()
