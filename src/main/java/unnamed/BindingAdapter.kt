/*
 * Holds one selected item, which is null until selectItem is called; a new selection replaces it
 * without redrawing any row.
 */
package unnamed

import android.content.Context

/**
 * 单选适配器：记住选中的一项，子类按它画出勾选
 */
abstract class BindingAdapter<T>(context: Context) : BaseAdapter<T>(context) {
    private var selected: T? = null

    fun selectItem(item: T) {
        selected = item
    }

    fun selectedItem(): T? = selected
}
