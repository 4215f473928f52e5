/*
 * Adapter for picking a Department in a dialog list that marks the row of the current selection.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.Department

class DepartmentAdapter(context: Context) : SelectableListAdapter<Department>(context) {
    override val layoutRes: Int = R.layout.dialog_choice_item_department

    override fun bindItem(
        holder: BindingViewHolder<*>,
        position: Int,
        t: Department
    ) {
        super.bindItem(holder, position, t)
        // Rows match on deptId, not object identity, and no row is marked while nothing is
        // selected.
        val isSelected = if (selected != null) selected!!.deptId == t.deptId else false
        holder.itemView.isSelected = isSelected
    }
}
