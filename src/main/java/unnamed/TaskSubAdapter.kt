/*
 * Adapter for task sub-items whose row handlers depend on each item. Rows with authStatus "1",
 * while authCheckEnabled is true, go to the edit listener on tap, and a long press records the
 * position and goes to the delete listener. Every other row goes to the detail listener.
 * removeDeletedItem drops the recorded row.
 */
package unnamed

import android.content.Context
import cn.jpush.client.android.R
import com.wellalin.task.work.model.TaskSubItem

class TaskSubAdapter(context: Context) : BaseAdapter<TaskSubItem>(context) {

    override fun getLayoutId(): Int = R.layout.item_task

    /**
     * The JvmName renames the generated setters so they do not clash on the JVM with the explicit
     * setXxxClickListener methods below.
     */
    @set:JvmName("putDetailClickListener")
    var detailClickListener: ItemListener<TaskSubItem>? = null
    @set:JvmName("putEditClickListener")
    var editClickListener: ItemListener<TaskSubItem>? = null
    @set:JvmName("putDeleteClickListener")
    var deleteClickListener: ItemListener<TaskSubItem>? = null
    var authCheckEnabled = true

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: TaskSubItem) {
        super.bindItem(holder, position, item)
        if (item.authStatus == "1" && authCheckEnabled) {
            // 设置点击事件
            holder.itemView.setOnClickListener {
                editClickListener?.onItemClick(item)
            }
            holder.itemView.setOnLongClickListener {
                // The position is saved first so removeDeletedItem can later remove this row once
                // deletion succeeds.
                clickPosition = position
                deleteClickListener?.onItemClick(item)
                true
            }
        } else {
            holder.itemView.setOnClickListener {
                detailClickListener?.onItemClick(item)
            }
            // Holders are recycled, so a long-press listener left over from an auth row must be
            // cleared here.
            holder.itemView.setOnLongClickListener(null)
        }
    }

    fun setDetailClickListener(listener: ItemListener<TaskSubItem>?) {
        detailClickListener = listener
    }

    fun setEditClickListener(listener: ItemListener<TaskSubItem>?) {
        editClickListener = listener
    }

    fun setDeleteClickListener(listener: ItemListener<TaskSubItem>?) {
        deleteClickListener = listener
    }

    /**
     * 删除长按的那一行（删除成功后）
     */
    fun removeDeletedItem() = removeItemAtClickPosition()

    fun setShowFinished(show: Boolean) {
        // notifyDataSetChanged rebinds every row, so each row's handlers switch at once to match
        // the new flag.
        authCheckEnabled = show
        notifyDataSetChanged()
    }
}
