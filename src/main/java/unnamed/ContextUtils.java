/*
 * Goes through AppCompatResources rather than Context.getDrawable, so vector drawables also load
 * on older platform versions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Looks up the drawables the layouts name (vector drawables included). */
public class ContextUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
