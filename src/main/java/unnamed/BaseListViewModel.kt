package unnamed

open class BaseListViewModel : BaseViewModel()
