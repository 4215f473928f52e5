/*
 * Shows Dictionary entries as centered TextView cells; a tap flips the entry's selected flag,
 * which lives in the Dictionary itself, so the state survives cell recycling.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellalin.task.work.model.Dictionary

/**
 * 筛选条件的格子：点一下切换该字典项的 selected
 */
class DictionaryGridAdapter : android.widget.BaseAdapter() {
    private val items = arrayListOf<Dictionary>()

    /**
     * A null list is ignored and nothing is refreshed, but clear with an empty list still empties
     * the grid.
     */
    fun addItems(list: List<Dictionary>?, clear: Boolean) {
        list?.let {
            if (clear) items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView as? TextView) ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(8, 16, 8, 16)
        }
        val dictionary = items[position]
        view.text = dictionary.dictName
        view.isSelected = dictionary.selected
        // The listener is set on every bind, so a recycled cell toggles the entry that is now at
        // its position.
        view.setOnClickListener {
            dictionary.selected = !dictionary.selected
            it.isSelected = dictionary.selected
        }
        return view
    }
}
