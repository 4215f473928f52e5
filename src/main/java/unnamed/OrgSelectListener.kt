/*
 * Adapter that shows one checkbox row per organisation item and keeps a single selection. A row is
 * checked when its companyId equals that of the selected item. Tapping an unchecked row makes it
 * the selected item and rebinds the whole list.
 */
package unnamed

import android.content.Context
import android.widget.CheckBox
import com.wellalin.task.work.model.OrgChangeItem
import org.devio.takephoto.R

internal class OrgSelectListener(context: Context) : BindingAdapter<OrgChangeItem>(context) {
    private val layoutRes: Int = 2131493040

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, t: OrgChangeItem) {
        super.bindItem(holder,position, t)
        val checkbox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
        checkbox.isChecked = t.companyId == selectedItem()?.companyId
        holder.itemView.setOnClickListener {
            // only an unchecked item becomes the selected one
            if (!checkbox.isChecked) {
                selectItem(t)
                // A full refresh is needed so the previously checked row is rebound and becomes
                // unchecked.
                notifyDataSetChanged()
            }
        }
    }
}
