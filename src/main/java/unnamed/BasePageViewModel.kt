package unnamed

open class BasePageViewModel : BaseViewModel()
