/*
 * Binds each item to the holder's binding as variable 1 and applies it immediately, not on the
 * next frame.
 */
package unnamed

import android.content.Context

/**
 * 基础适配器
 */

abstract class BaseAdapter<T>(context: Context) : BaseRecyclerAdapter<T>(context) {

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: T) {
        holder.binding.setVariable(1, item)
        holder.binding.executePendingBindings()
    }
}
