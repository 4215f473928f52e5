/*
 * Binds each task row of item_task_my, choosing a person label and a time label from two
 * adapter-wide codes rather than from the item itself. roleType picks whose name appears. status
 * picks which timestamp field of TaskMyItem is shown and whether group_action is visible. Both are
 * read at bind time, so rows already bound keep their old text until they are bound again.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.wellalin.task.work.R
import com.wellalin.task.work.model.TaskMyItem

class TaskMyAdapter(context: Context): BaseAdapter<TaskMyItem>(context) {

    var roleType: String = ""
    var status: String = ""

    override fun getLayoutId(): Int {
        return R.layout.item_task_my
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, t: TaskMyItem) {
        super.bindItem(holder, position, t)
        val tvNameLabel = holder.itemView.findViewById<TextView>(R.id.constraint_video)
        val itemGroup = holder.itemView.findViewById<Group>(R.id.group_action)
        val tvTimeLabel = holder.itemView.findViewById<TextView>(R.id.icon_image_last_img)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.point_view_top)
        // roleType "1" shows the task's responsible user; every other value, including the empty
        // default, shows its creator.
        if (roleType== "1"){
            tvNameLabel.text = "责任人"
            tvName.text = t.taskUserName
        }else{
            tvNameLabel.text = "发起人"
            tvName.text = t.createName
        }
        // Only status "1" hides group_action. "2" and "3" show createTimeStr and abortDateStr, and
        // "4" to "8" all show updateTimeStr under different labels. Any other value, including the
        // empty default, leaves these views as they were.
        when (status) {
            "1" -> {
                itemGroup.visibility = View.GONE
                tvTimeLabel.text = "暂存时间"
                tvTime.text = t.createTimeStr
            }
            "2" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "发起时间"
                tvTime.text = t.createTimeStr
            }
            "3" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "计划完成时间"
                tvTime.text = t.abortDateStr
            }
            "4" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "提交审核时间"
                tvTime.text = t.updateTimeStr
            }
            "5" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "完成时间"
                tvTime.text = t.updateTimeStr
            }
            "6" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "审核时间"
                tvTime.text = t.updateTimeStr
            }
            "7" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "终止时间"
                tvTime.text = t.updateTimeStr
            }
            "8" -> {
                itemGroup.visibility = View.VISIBLE
                tvTimeLabel.text = "拒绝时间"
                tvTime.text = t.updateTimeStr
            }
        }
    }
}
