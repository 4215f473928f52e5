/*
 * Single-choice row list built on BindingAdapter: tapping a row marks only that Dictionary as
 * selected and redraws every row.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.Dictionary

/**
 * 字典单选：点一行只选中它
 */
class DictionarySelectAdapter(context: Context) : BindingAdapter<Dictionary>(context) {

    override fun getLayoutId(): Int = R.layout.item_filter_grid

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: Dictionary) {
        super.bindItem(holder, position, item)
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            // The check uses identity, so an equal copy elsewhere in the list is still cleared.
            items.forEach { it.selected = it === item }
            selectItem(item)
            notifyDataSetChanged()
        }
    }
}
