/*
 * Contract for the helpers that bindings store through setHelper. Several bindings cast the helper
 * to concrete view models.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * 界面助手：界面的布局绑定之后，接到界面的生命周期上
 */
interface ActivityHelper {
    fun attach(owner: LifecycleOwner)
}
