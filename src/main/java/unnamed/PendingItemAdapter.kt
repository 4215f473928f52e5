/*
 * Binds pending-task items to the item_task_my_pending row layout through BaseAdapter.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.MyPendingItem

class PendingItemAdapter(context: Context) : BaseAdapter<MyPendingItem>(context) {

    override fun getLayoutId() = R.layout.item_task_my_pending

}
