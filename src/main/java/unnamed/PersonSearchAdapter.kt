/*
 * Adapter for choosing one person, using the item_chocie_person layout. Each bound row's checkbox
 * is checked only when its userId equals selectedUserId, so a new selection shows only after the
 * rows are rebound.
 */
package unnamed

import android.content.Context
import android.widget.CheckBox
import com.wellalin.task.work.R
import com.wellalin.task.work.model.PersonItem

class PersonSearchAdapter(context: Context) : BaseAdapter<PersonItem>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_chocie_person
    }

    /**
     * The empty default matches no row unless some userId is also empty.
     */
    var selectedUserId: String = ""

    fun setSelectedId(id: String) {
        selectedUserId = id
    }

    var selectedUserName: String = ""

    fun setSelectedName(name: String) {
        selectedUserName = name
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, t: PersonItem) {
        super.bindItem(holder, position, t)
        if (selectedUserId == t.userId) {
            t.userName
            holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = false
        }
    }

    fun setHint(hint:String){

    }
}
