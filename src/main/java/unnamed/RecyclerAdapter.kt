/*
 * Shows a single-choice list of people. A row click stores that person's id and redraws every row.
 * Binding checks the row whose id matches, marks the signed-in user and hides the divider on the
 * last row.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.wellalin.task.work.R
import com.wellalin.task.work.model.PersonItem

class RecyclerAdapter(context: Context) : BaseAdapter<PersonItem>(context) {
    private val layoutResId = R.layout.item_chocie_person
    /**
     * Filled in only by bindItem when the selected row is bound, so it keeps an earlier name until
     * that row is drawn.
     */
    var selectedUserName = ""
    var selectedUserId = ""

    override fun getLayoutId(): Int = layoutResId

    /** 选中人员的 id, 结果的 "ik1" (调用方按 id 读) */
    val selectedItems get() = selectedUserId

    /** 选中人员的姓名, 结果的 "ik2" (调用方按姓名读) */
    val selectedIds get() = selectedUserName

    /** 打开时已选的人员 */
    fun initSelected(ids: String) {
        selectedUserId = ids
    }

    init {
        mItemClickListener = object : Callback2<PersonItem> {
            override fun call(item: PersonItem) {
                // Clicking the already selected row keeps it selected; there is no unselect.
                selectedUserId = item.userId

                // Rebinding all rows unchecks the previous choice and, through bindItem, refreshes
                // selectedUserName.
                this@RecyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: PersonItem) {
        super.bindItem(holder, position, item)

        val tvMyself = holder.itemView.findViewById<TextView>(R.id.tvMyself)

        val spUtil = SpUtil.getInstance()

        if (spUtil.user.userId == item.userId) {
            tvMyself.visibility = View.VISIBLE
        } else {
            tvMyself.visibility = View.GONE
        }

        if (selectedUserId == item.userId) {
            selectedUserName = item.userName
            holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = false
        }

        //最后一行隐藏分割线
        if (position == itemCount - 1) {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }

    }
}
