/*
 * Shows a banner item as an image with rounded corners, loading each item's picture through Glide
 * with a default placeholder.
 */
package unnamed

import android.view.View
import cn.jpush.client.android.R
import com.bumptech.glide.Glide
import com.wellalin.task.work.model.Banner
import com.wellalin.task.work.widget.banner.CornerImageView

class BannerViewHolder(itemView: View) : BaseViewHolder<Banner>(itemView) {

    val imageView = itemView.findViewById<CornerImageView>(R.id.banner_image)

    init {
        // The corner radius is set once when the holder is created, not in bind, so recycled
        // holders keep it.
        imageView.setRoundCorner(DimenUtil.dp2px(15F))
    }

    override fun bind(item: Banner?, position: Int, size: Int) {
        Glide.with(imageView).load(item?.picture).placeholder(R.drawable.default_img).into(imageView)
    }

}
