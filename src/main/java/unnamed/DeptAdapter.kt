/*
 * A horizontal breadcrumb row. addDept appends a crumb and clearSelection empties the path, each
 * redrawing the whole list, and clicking a crumb hands its Dept to the listener.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.model.Dept

/**
 * 通讯录顶部的部门路径（横向）
 */
class DeptAdapter(private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val depts = arrayListOf<Dept>()
    private var clickListener: Callback2<Dept>? = null

    fun addDept(dept: Dept) {
        depts.add(dept)
        // A full refresh is needed so the previous last crumb loses its selected state, rather
        // than only drawing the new row.
        notifyDataSetChanged()
    }

    fun clearSelection() {
        depts.clear()
        notifyDataSetChanged()
    }

    fun setClickListener(listener: Callback2<Dept>) {
        clickListener = listener
    }

    override fun getItemCount() = depts.size

    /**
     * The padding of 16 is in pixels, since setPadding takes pixel values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dept = depts[position]
        val text = holder.itemView as TextView
        // With three departments, the first name shows as it is and the second and third each get
        // "> " in front.
        text.text = if (position == 0) dept.name else "> " + dept.name
        // the last crumb is the department shown
        text.isSelected = position == depts.size - 1
        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        text.setOnClickListener { clickListener?.call(dept) }
    }
}
