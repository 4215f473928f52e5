/*
 * Lists organisations to switch to and ticks one of them; until switchTo picks one, the server's
 * isNowCom decides which.
 */
package unnamed

import android.content.Context
import android.widget.CheckBox
import com.wellalin.task.work.model.OrgChangeItem

/**
 * 切换组织：勾选当前组织
 */
class OrgChangeAdapter(context: Context) : BaseAdapter<OrgChangeItem>(context) {
    private var currentId: String? = null

    override fun getLayoutId(): Int = R.layout.item_org_change

    fun setOrgChangeClickListener(listener: ItemListener<OrgChangeItem>) {
        mItemClickListener = listener
    }

    fun switchTo(item: OrgChangeItem) {
        currentId = item.companyId
        notifyDataSetChanged()
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: OrgChangeItem) {
        super.bindItem(holder, position, item)
        // After switchTo(B) only B is ticked, even if A still has isNowCom; a row without the
        // checkbox is skipped.
        holder.itemView.findViewById<CheckBox>(R.id.checkbox)?.isChecked =
            if (currentId == null) item.isNowCom else currentId == item.companyId
    }
}
