/*
 * Binds pending-history rows, and in select mode shows a checkbox on each row that writes its
 * state back into that row's item.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.wellalin.task.work.model.MyPendingItem

/**
 * 待办历史：选择模式下每行显示勾选框
 */
class TaskMyPendingHistoryAdapter(context: Context) : BaseAdapter<MyPendingItem>(context) {
    var isSelectMode = false

    override fun getLayoutId(): Int = R.layout.item_task_my_pending_history

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: MyPendingItem) {
        super.bindItem(holder, position, item)
        // The listener is attached before isChecked is set, so a recycled box writes to this item
        // and not to the one it showed before. isSelectMode is read only here, so a change to it
        // appears only after the rows are bound again.
        holder.itemView.findViewById<CheckBox>(R.id.checkbox)?.let {
            it.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            it.setOnCheckedChangeListener { _, isChecked -> item.checked = isChecked }
            it.isChecked = item.checked
        }
    }
}
