package unnamed

open class ListViewModel : BaseViewModel()
