/*
 * bindItem is routed to bindData, whose default calls the parent's bindItem. A subclass overrides
 * bindData, and if it doesn't, rows are bound as before.
 */
package unnamed

import android.content.Context

/**
 * 单选适配器，行在 bindData 里绑定
 */
abstract class SelectableAdapter<T>(context: Context) : SingleChoiceAdapter<T>(context) {

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: T) = bindData(holder, position, item)

    open fun bindData(holder: BindingViewHolder<*>, position: Int, t: T) = super.bindItem(holder, position, t)
}
