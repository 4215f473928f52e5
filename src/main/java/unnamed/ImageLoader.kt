/*
 * Contract for loading a URL into an ImageView with an integer bgImage, plus a static shortcut
 * returning Glide's request manager for an activity.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

interface ImageLoader {

    fun loadImage(context: Context, imageView: ImageView, url: String, bgImage: Int)

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity) = Glide.with(activity)
    }
}
