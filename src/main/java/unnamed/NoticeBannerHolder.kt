/*
 * Banner adapter that builds each page as a center-cropped CornerImageView and leaves filling it
 * to BannerViewHolder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.wellalin.task.work.model.Banner
import com.wellalin.task.work.widget.banner.CornerImageView
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 首页顶部轮播：每页一张公告图片
 */
class NoticeBannerHolder : BaseBannerAdapter<Banner>() {

    override fun createPage(parent: ViewGroup): View {
        val image = CornerImageView(parent.context)
        // Gives the page a fixed id, so code looking the image up by R.id.banner_image finds it.
        image.id = R.id.banner_image
        image.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        return image
    }

    override fun bindPage(page: View, item: Banner?, position: Int, size: Int) {
        BannerViewHolder(page).bind(item, position, size)
    }
}
