/*
 * Adapter for a list of notification titles, with one single-line text view per item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellalin.task.work.model.Notification

/**
 * 首页滚动公告：每页一条标题
 */
class NoticeAdapter : android.widget.BaseAdapter() {
    private val items = arrayListOf<Notification>()

    fun setData(list: List<Notification>?, clear: Boolean) {
        // A null list changes nothing. clear true replaces the items, false appends them, and both
        // notify.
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
        // Reuses convertView only when it is a TextView; otherwise it builds a new single-line
        // one.
        val view = (convertView as? TextView) ?: TextView(parent.context).apply { maxLines = 1 }
        view.text = items[position].title
        return view
    }
}
