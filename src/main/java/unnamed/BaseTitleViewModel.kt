package unnamed

open class BaseTitleViewModel : BaseViewModel()
