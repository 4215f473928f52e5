/*
 * Base model that starts with its own fresh LayoutTitle.
 */
package unnamed

import com.wellalin.task.work.model.LayoutTitle

/**
 * 资料、详情类界面的 ViewModel 基类
 */
open class BaseProfileViewModel : BaseViewModel() {
    init {
        setLayoutTitle(LayoutTitle())
    }
}
