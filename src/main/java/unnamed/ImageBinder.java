/*
 * Static helpers that layouts' binding code calls to put data into views. Glide loads a url into
 * an ImageView, optionally behind a placeholder and with rounded corners; a byte count becomes
 * readable text; a flag sets a view's enabled state. The remaining methods are aliases that
 * forward to one of these, so each attribute name reaches the same code.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** The app's image adapters: a picture from its url (with a placeholder, rounded), a file size, enabled. */
public class ImageBinder {

    /**
     * The same drawable is the placeholder and the error image, so an unfinished or failed load
     * leaves it visible.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Corners rounded by radius dp. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, int radius) {
        // The radius is in dp and is scaled by the screen density, and the cast truncates: for
        // example, 1 dp at a density of 0.75 gives 0.75, which becomes 0 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                view.getResources().getDisplayMetrics());
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        // Math.max keeps the radius at least 1 px, because Glide's RoundedCorners rejects a radius
        // of zero or less, so a 0 dp radius rounds by 1 px.
        request.transform(new RoundedCorners(Math.max(px, 1))).into(view);
    }

    public static void leadImageWithPlaceHolder(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void leadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        leadImage(view, url);
    }

    public static void setFileSize(TextView view, long size) {
        TextBindingAdapters.setText(view, Formatter.formatFileSize(view.getContext(), size));
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setRefreshEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }
}
