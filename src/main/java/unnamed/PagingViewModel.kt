package unnamed

open class PagingViewModel : BaseViewModel()
