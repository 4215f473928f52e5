package unnamed

import android.content.Context
import android.widget.ImageView

interface ImageLoader {

    /**
     * bgImage is passed as an Int together with the url and target view.
     */
    fun loadImage(context: Context, imageView: ImageView, url: String, bgImage: Int)
}
