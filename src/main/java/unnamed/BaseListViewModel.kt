package unnamed

/**
 * 可筛选的列表 ViewModel 基类
 */
open class BaseListViewModel : BaseViewModel() {

    /** 列表滑到底: 加载下一页 */
    open fun onClickAction() {
    }

    /** 列表下拉: 从第一页刷新 */
    open fun onCheckAction() {
    }
}
