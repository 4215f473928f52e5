/*
 * Adds a selected property that reads and writes SingleChoiceAdapter's selectedItem, and supplies
 * getLayoutId from the abstract layoutRes. Setting selected does not redraw the rows.
 */
package unnamed

import android.content.Context

/**
 * 单选适配器，布局由 layoutRes 给出，选中项叫 selected
 */
abstract class SelectableListAdapter<T>(context: Context) : SingleChoiceAdapter<T>(context) {
    abstract val layoutRes: Int

    var selected: T?
        get() = selectedItem
        set(value) {
            selectedItem = value
        }

    override fun getLayoutId(): Int = layoutRes
}
