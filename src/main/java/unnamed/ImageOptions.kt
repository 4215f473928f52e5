/*
 * Supplies Glide's circle-crop RequestOptions, and @JvmStatic lets Java call it statically.
 */
package unnamed

import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载选项（Glide RequestOptions）
 */
object ImageOptions {
    @JvmStatic
    fun circleCrop(): RequestOptions = RequestOptions.circleCropTransform()
}
