/*
 * Puts a bound drawable on a view, setDrawable as its background and setImageDrawable as an
 * ImageView's content, and a null drawable clears either one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** android:background and android:src with a bound drawable. */
public class ImageBindings {

    public static void setDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
