/*
 * RecyclerView holder base; subclasses draw one possibly null item, knowing its position among
 * size items.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 单页/单行的 holder：bind 把一项画到 itemView 上
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T?, position: Int, size: Int)
}
