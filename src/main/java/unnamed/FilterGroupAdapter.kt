/*
 * Binds filter groups into rows, each showing its dictionary entries in a nested grid, and can
 * reset the selection of every entry.
 */
package unnamed

import android.content.Context
import androidx.annotation.LayoutRes
import com.raldaro.library.widget.MGridView
import com.wellalin.task.work.model.FilterItem

class FilterGroupAdapter(context: Context) : BaseAdapter<FilterItem>(context) {
    @LayoutRes
    override fun getLayoutId() = R.layout.item_filter_recycle

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, t: FilterItem) {
        super.bindItem(holder, position, t)
        // Groups with no entries leave the grid untouched rather than getting an empty adapter.
        if(t.dicts.isNotEmpty()) {
            val mgvCondition = holder.itemView.findViewById<MGridView>(R.id.grid_view)
            val adapter = DictionaryGridAdapter()
            adapter.addItems(t.dicts, true)
            mgvCondition.adapter = adapter
        }
    }

    fun clearSelection() {
        items.forEach { entity ->
            entity.dicts.forEach { dictionary ->
                dictionary.selected = false
            }
        }
        // A full refresh is needed so that every grid is rebuilt from the cleared selected flags.
        notifyDataSetChanged()
    }

    fun clear() = clearSelection()
}
