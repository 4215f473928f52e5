package unnamed

open class PagedListViewModel : BaseViewModel()
