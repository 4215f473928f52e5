package unnamed

/**
 * 可筛选的列表 ViewModel 基类
 */
open class BaseListViewModel : BaseViewModel()
