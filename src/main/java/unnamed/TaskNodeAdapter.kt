/*
 * Binds task-detail node rows and routes their taps to callbacks that the host sets. Each bind
 * wires the job, ask and feedback label and count pairs to their callbacks, and wires the more
 * icon to showNodeMenu. That menu opens a popup showing only the actions that the item's flags
 * allow. Delete and finish ask for confirmation first. Callbacks are nullable and read at tap
 * time, so an unset one makes its tap do nothing, and each can be set before or after binding.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.wellalin.task.work.model.TaskDetailNodeItem

class TaskNodeAdapter(context: Context) : BaseAdapter<TaskDetailNodeItem>(context) {
    override fun getLayoutId(): Int = R.layout.item_task_detail_node

    override fun bindItem(
        holder: BindingViewHolder<*>,
        position: Int,
        item: TaskDetailNodeItem,
    ) {
        // The base binding runs first; the listeners below are set again on every bind, so a
        // recycled row never keeps an earlier item's handlers.
        super.bindItem(holder, position, item)
        val menuButton = holder.itemView.findViewById<ImageView>(R.id.img_more)
        menuButton.setOnClickListener { v -> showNodeMenu(v, item) }
        val tv1 = holder.itemView.findViewById<TextView>(R.id.tv_job)
        val tv2 = holder.itemView.findViewById<TextView>(R.id.tv_job_number)

        val tv3 = holder.itemView.findViewById<TextView>(R.id.tv_ask)
        val tv4 = holder.itemView.findViewById<TextView>(R.id.tv_ask_number)

        val tv5 = holder.itemView.findViewById<TextView>(R.id.tv_feedback)
        val tv6 = holder.itemView.findViewById<TextView>(R.id.tv_feedback_number)

        //Click
        tv1.setOnClickListener { jobClickListener?.onResult(item) }
        tv2.setOnClickListener { jobClickListener?.onResult(item) }
        tv3.setOnClickListener { askClickListener?.onResult(item) }
        tv4.setOnClickListener { askClickListener?.onResult(item) }
        tv5.setOnClickListener { feedbackClickListener?.onResult(item) }
        tv6.setOnClickListener { feedbackClickListener?.onResult(item) }


    }

    fun showNodeMenu(v: View, item: TaskDetailNodeItem) {
        val inflater = LayoutInflater.from(context)
        // A fresh popup is inflated on every tap, so no state carries over between menus.
        val popupView: View = inflater.inflate(R.layout.item_task_detail_node_pop, null)
        val tvNodeAdd = popupView.findViewById<TextView>(R.id.tv_node_add)
        val tvNodeEdit = popupView.findViewById<TextView>(R.id.tv_node_edit)
        val tvNodeDelete = popupView.findViewById<TextView>(R.id.tv_node_delete)
        val tvNodeFinish = popupView.findViewById<TextView>(R.id.tv_node_finish)
        // The popup sizes itself to its content.
        val window = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)
        window.setBackgroundDrawable(BitmapDrawable())
        window.setOutsideTouchable(false)
        // Being focusable lets the popup take input focus while it is shown.
        window.setFocusable(true)
        // The -30 px vertical offset pulls the popup up so that it overlaps the bottom of the
        // icon.
        window.showAsDropDown(v, 0, -30)

        // Each option is shown only when its flag on the item is true; otherwise it is GONE and
        // takes no space.
        if (item.isAddNode) {
            tvNodeAdd.setOnClickListener {
                window.dismiss()
                addClickListener?.onResult(item)
            }
            tvNodeAdd.setVisibility(View.VISIBLE)
        } else {
            tvNodeAdd.setVisibility(View.GONE)
        }
        if (item.isUpdateNode) {
            tvNodeEdit.setOnClickListener {
                window.dismiss()
                updateClickListener?.onResult(item)
            }
            tvNodeEdit.setVisibility(View.VISIBLE)
        } else {
            tvNodeEdit.setVisibility(View.GONE)
        }
        if (item.isDelNode) {
            tvNodeDelete.setOnClickListener {
                //confirm
                val delDialog = ConfirmDialog(context)
                delDialog.setTitle("确定删除？")
                delDialog.setMessage("确定从列表中删除？")
                // The popup closes and the callback runs only when OK is pressed; cancelling the
                // dialog leaves the popup open. The string passed to call is ignored.
                delDialog.setOKClickListener(object : Callback2<String> {
                    override fun call(data: String) {
                        window.dismiss()
                        deleteClickListener?.onResult(item)
                    }
                })

                delDialog.show()

            }
            tvNodeDelete.setVisibility(View.VISIBLE)
        } else {
            tvNodeDelete.setVisibility(View.GONE)
        }

        // Finishing follows the same confirm-then-dismiss order as delete.
        if (item.isSureNode) {
            tvNodeFinish.setOnClickListener {
                //confirm
                val delDialog = ConfirmDialog(context)
                delDialog.setTitle("确定完成节点？")
                delDialog.setMessage("确定后，该节点状态将成为完成状态。")
                delDialog.setOKClickListener(object : Callback2<String> {
                    override fun call(data: String) {
                        window.dismiss()
                        finishClickListener?.onResult(item)
                    }
                })

                delDialog.show()

            }
            tvNodeFinish.setVisibility(View.VISIBLE)
        } else {
            tvNodeFinish.setVisibility(View.GONE)
        }
    }

    /**
     * The setter is renamed on the JVM because the setXxxClickListener methods below would
     * otherwise clash with the generated setter signatures.
     */
    @set:JvmName("putAddClickListener")
    var addClickListener: Callback2<TaskDetailNodeItem>? = null
    @set:JvmName("putUpdateClickListener")
    var updateClickListener: Callback2<TaskDetailNodeItem>? = null
    @set:JvmName("putDeleteClickListener")
    var deleteClickListener: Callback2<TaskDetailNodeItem>? = null
    @set:JvmName("putFinishClickListener")
    var finishClickListener: Callback2<TaskDetailNodeItem>? = null
    @set:JvmName("putJobClickListener")
    var jobClickListener: Callback2<TaskDetailNodeItem>? = null
    @set:JvmName("putAskClickListener")
    var askClickListener: Callback2<TaskDetailNodeItem>? = null
    @set:JvmName("putFeedbackClickListener")
    var feedbackClickListener: Callback2<TaskDetailNodeItem>? = null

    /**
     * These explicit setters give callers a set-method form; each one just replaces the stored
     * callback, and null disables it.
     */
    fun setAddClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        addClickListener = listener
    }

    fun setUpdateClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        updateClickListener = listener
    }

    fun setDeleteClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        deleteClickListener = listener
    }

    fun setFinishClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        finishClickListener = listener
    }

    fun setJobClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        jobClickListener = listener
    }

    fun setAskClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        askClickListener = listener
    }

    fun setFeedbackClickListener(listener: Callback2<TaskDetailNodeItem>?) {
        feedbackClickListener = listener
    }
}
