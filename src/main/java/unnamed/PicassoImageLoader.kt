/*
 * Loads an image into a view with Picasso and shows the placeholder meanwhile. A string starting
 * with "http" (so "https" too) is loaded as a URL, and any other string as a local file path.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso
import java.io.File

class PicassoImageLoader : ImageLoader {
    override fun loadImage(context: Context, view: ImageView, url: String, defaultPicId: Int) {
        if (null != url && url.startsWith("http")) {
            Picasso.with(context).load(url).placeholder(defaultPicId).into(view)
        } else {
            Picasso.with(context).load(File(url)).placeholder(defaultPicId).into(view)
        }
    }
}
