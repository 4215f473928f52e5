package unnamed

/**
 * 分页列表（同 ListActionHandler）
 */
open class PagingViewModel : ListActionHandler()
