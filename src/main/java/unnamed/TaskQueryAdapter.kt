/*
 * Shows task query items with BaseAdapter's default binding and the item_task_query layout.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.TaskQueryItem

class TaskQueryAdapter(context: Context) : BaseAdapter<TaskQueryItem>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_task_query
    }

}
