/*
 * Lists node-detail items using the item_task_node_detail row layout and the base adapter's
 * default binding.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.TaskNodeDetailItem

/**
 * 节点详情列表
 */
class TaskNodeDetailAdapter(context: Context) : BaseAdapter<TaskNodeDetailItem>(context) {

    override fun getLayoutId(): Int = R.layout.item_task_node_detail
}
