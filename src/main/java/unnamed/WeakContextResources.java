/*
 * Wraps Resources so that each drawable from getDrawable is tinted through DrawableTintManager,
 * using a context held only through a weak reference that does not keep it alive. Once the context
 * is collected, or when the drawable is null, the drawable is returned untinted.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class WeakContextResources extends ResourcesWrapper {

    public final WeakReference<Context> weakContext;

    public WeakContextResources(Context context, Resources base) {
        super(base);
        weakContext = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) {
        final Drawable d = super.getDrawable(id);
        final Context context = weakContext.get();
        if (d != null && context != null) {
            DrawableTintManager.getInstance().tintDrawableUsingColorFilter(context, id, d);
        }
        return d;
    }
}
