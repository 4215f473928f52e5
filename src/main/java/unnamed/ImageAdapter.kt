/*
 * Shows FileResult thumbnails in item_img_video_file rows, and hides that layout's delete and play
 * icons in every row.
 */
package unnamed

import android.content.Context
import android.view.View
import com.wellalin.task.work.model.FileResult

/**
 * 图片列表（横向缩略图）
 */
class ImageAdapter(context: Context) : BaseAdapter<FileResult>(context) {

    override fun getLayoutId(): Int = R.layout.item_img_video_file

    /**
     * The base binding runs first and the icons are hidden afterwards, on every bind, so a reused
     * row is hidden again; the ?. skips a row without that id.
     */
    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: FileResult) {
        super.bindItem(holder, position, item)
        holder.itemView.findViewById<View>(R.id.img_del)?.visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.img_play)?.visibility = View.GONE
    }
}
