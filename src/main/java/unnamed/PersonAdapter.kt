/*
 * Shows found people as padded text rows and reports a tapped row to the listener. submitList
 * updates rows through DiffUtil, matching people by userId.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.model.Person

/**
 * 搜索到的人员：点一行交给 listener
 */
class PersonAdapter(private val context: Context) : ListAdapter<Person, RecyclerView.ViewHolder>(DIFF) {
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(person: Person)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Padding is in pixels, so it looks smaller on denser screens.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val person = getItem(position)
        (holder.itemView as TextView).text = "${person.userName}  ${person.deptName}  ${person.mobilePhone}"
        // listener is read at tap time, so one set after binding still works; with none set, taps
        // do nothing.
        holder.itemView.setOnClickListener { listener?.onItemClick(person) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Person>() {
            override fun areItemsTheSame(oldItem: Person, newItem: Person) = oldItem.userId == newItem.userId
            // A person with the same userId but changed fields rebinds that row instead of
            // removing and re-adding it.
            override fun areContentsTheSame(oldItem: Person, newItem: Person) = oldItem == newItem
        }
    }
}
