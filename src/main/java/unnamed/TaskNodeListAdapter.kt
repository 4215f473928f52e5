/*
 * Binds task nodes into rows with collapsible content text. When editing is enabled and the node's
 * authStatus is "1", each row also gets finish, update, delete and add buttons. Each button
 * records the row through selectPosition before calling its nullable callback, so handlers can
 * read the clicked row. Callbacks can be set through the properties or through the set methods;
 * the JvmName annotations rename the property setters so they do not clash with those methods on
 * the JVM.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.wellalin.task.work.model.TaskNode

class TaskNodeListAdapter(context: Context) : BaseAdapter<TaskNode>(context) {
    var editable = true

    @set:JvmName("putFinishClickListener")
    var finishClickListener: Callback2<TaskNode>? = null
    @set:JvmName("putUpdateClickListener")
    var updateClickListener: Callback2<TaskNode>? = null
    @set:JvmName("putDeleteClickListener")
    var deleteClickListener: Callback2<TaskNode>? = null
    @set:JvmName("putAddClickListener")
    var addClickListener: Callback2<TaskNode>? = null

    @LayoutRes
    override fun getLayoutId() = R.layout.item_task_node

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: TaskNode) {
        super.bindItem(holder, position, item)
        val imgState = holder.itemView.findViewById<ImageView>(R.id.img_state)
        val imgUpdate = holder.itemView.findViewById<ImageView>(R.id.img_update)
        val imgDelete = holder.itemView.findViewById<ImageView>(R.id.img_delete)
        val imgAdd = holder.itemView.findViewById<ImageView>(R.id.img_add)
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val tvFold = holder.itemView.findViewById<TextView>(R.id.tv_fold)

        // When editable is false, only the divider logic at the end of this method runs.
        if (editable) {
            // The check is posted so it runs after the text below is set and laid out, since
            // lineCount is only meaningful then. Content of five or more lines is cut to five
            // lines, and the fold label is shown.
            tvContent.post {
                if (tvContent.lineCount >= 5) {
                    tvFold.isSelected = true
                    tvFold.text = "展开"
                    tvContent.maxLines = 5
                    tvFold.visibility = View.VISIBLE
                } else {
                    tvFold.visibility = View.GONE
                }
            }
            tvContent.text = item.content

            // isSelected on the fold label tracks the collapsed state. Selected means the content
            // is collapsed to 5 lines; a click switches it to 115 lines, and the next click
            // switches it back.
            tvFold.setOnClickListener {
                if (tvFold.isSelected) {
                    tvFold.isSelected = false
                    tvFold.text = "收起"
                    tvContent.maxLines = 115
                } else {
                    tvFold.isSelected = true
                    tvFold.text = "展开"
                    tvContent.maxLines = 5
                }
            }

            if (item.authStatus == "1") {
                imgState.isClickable = true
                imgState.setOnClickListener {
                    selectPosition(position)
                    finishClickListener?.call(item)
                }
                imgUpdate.visibility = View.VISIBLE
                imgUpdate.setOnClickListener {
                    selectPosition(position)
                    updateClickListener?.call(item)
                }
                imgDelete.visibility = View.VISIBLE
                imgDelete.setOnClickListener {
                    // isSelected on the delete button records whether deletion is allowed. When it
                    // is off, a toast is shown instead of calling the callback.
                    if (imgDelete.isSelected) {
                        selectPosition(position)
                        deleteClickListener?.call(item)
                    } else {
                        ToastUtil.show("至少有一个任务节点!")
                    }
                }
                imgAdd.visibility = View.VISIBLE
                imgAdd.setOnClickListener {
                    selectPosition(position)
                    addClickListener?.call(item)
                }

                // deleting is only enabled while more than one node exists
                imgDelete.isSelected = itemCount != 1
            } else {
                // Without authStatus "1", the action buttons are hidden and the state icon stops
                // taking clicks.
                imgState.isClickable = false
                imgDelete.isSelected = false
                imgUpdate.visibility = View.GONE
                imgDelete.visibility = View.GONE
                imgAdd.visibility = View.GONE
            }
        }

        val divider = holder.itemView.findViewById<View>(R.id.line)
        // The last row hides its divider; with 3 items, only position 2 does.
        if (position == itemCount - 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
    }
    fun setFinishClickListener(listener: Callback2<TaskNode>?) {
        finishClickListener = listener
    }

    fun setUpdateClickListener(listener: Callback2<TaskNode>?) {
        updateClickListener = listener
    }

    fun setDeleteClickListener(listener: Callback2<TaskNode>?) {
        deleteClickListener = listener
    }

    fun setAddClickListener(listener: Callback2<TaskNode>?) {
        addClickListener = listener
    }

    /**
     * Affects only rows bound after this call; nothing here triggers a rebind.
     */
    fun setShowActions(show: Boolean) {
        editable = show
    }

    /**
     * 记住操作的那一行
     */
    fun selectPosition(position: Int) {
        clickPosition = position
    }
}
