/*
 * Lists JobItem rows with the item_job_list layout; setRows passes the rows and the clear flag on
 * to addItemsAndNotify.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.JobItem

/**
 * 工作/协调列表
 */
class JobListAdapter(context: Context) : BaseAdapter<JobItem>(context) {

    override fun getLayoutId(): Int = R.layout.item_job_list

    fun setRows(rows: List<JobItem>?, clear: Boolean) = addItemsAndNotify(rows, clear)
}
