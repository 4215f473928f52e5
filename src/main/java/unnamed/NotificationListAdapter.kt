/*
 * Binds notification items into item_notification rows; BaseAdapter does the rest.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.NotificationItem

/**
 * 通知列表
 */
class NotificationListAdapter(context: Context) : BaseAdapter<NotificationItem>(context) {

    override fun getLayoutId(): Int = R.layout.item_notification
}
