/*
 * Lists Duty items and highlights the one matching the adapter's current selection.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.Duty

class DutyAdapter(context: Context) : SelectableAdapter<Duty>(context) {

    private val layoutId = R.layout.dialog_choice_item_duty

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bindData(holder: BindingViewHolder<*>, position: Int, t: Duty) {
        super.bindData(holder, position, t)
        // Rows match by dutyId, not by identity, and a null selection leaves every row unselected.
        holder.itemView.isSelected = getSelectedItem() != null && getSelectedItem()!!.dutyId == t.dutyId
    }
}
