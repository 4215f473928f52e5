package unnamed

open class ListActionHandler : BaseViewModel()
