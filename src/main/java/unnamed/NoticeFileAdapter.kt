/*
 * Binds notice attachments with item_file_notification; everything else comes from BaseAdapter.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.MFile

/**
 * 通知公告的附件列表
 */
class NoticeFileAdapter(context: Context) : BaseAdapter<MFile>(context) {

    override fun getLayoutId(): Int = R.layout.item_file_notification
}
