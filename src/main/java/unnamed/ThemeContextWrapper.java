/*
 * Wraps a Context so that it serves its own Resources object, and its own Theme too when
 * VectorResources is enabled. wrap decides whether wrapping is needed. It keeps a static list of
 * weak references to existing wrappers, guarded by sCacheLock, so one base context gets the same
 * wrapper while that wrapper is alive. getAssets, getResources, getTheme and setTheme then route
 * through the substituted objects.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemeContextWrapper extends ContextWrapper {
    public static ArrayList<WeakReference<ThemeContextWrapper>> sContextWrappers;
    public static final Object sCacheLock = new Object();

    public final Resources mResources;
    public final Resources.Theme mTheme;

    public ThemeContextWrapper(Context base) {
        super(base);
        // With VectorResources enabled the wrapper owns a theme copied from base, so setTheme
        // changes it without touching base; otherwise mTheme stays null and theme calls fall
        // through to ContextWrapper.
        if (VectorResources.isEnabled()) {
            mResources = new VectorResources(this, base.getResources());
            mTheme = mResources.newTheme();
            mTheme.setTo(base.getTheme());
        } else {
            mResources = new WeakContextResources(this, base.getResources());
            mTheme = null;
        }
    }

    public static boolean shouldWrap(Context context) {
        // Skips contexts that are already wrapped or already backed by either resource class; on
        // Lollipop and later it wraps only when VectorResources is enabled.
        return !(context instanceof ThemeContextWrapper)
                && !(context.getResources() instanceof WeakContextResources)
                && !(context.getResources() instanceof VectorResources)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                || VectorResources.isEnabled());
    }

    public static Context wrap(Context context) {
        if (!shouldWrap(context)) {
            return context;
        }
        synchronized (sCacheLock) {
            if (sContextWrappers == null) {
                sContextWrappers = new ArrayList<WeakReference<ThemeContextWrapper>>();
            } else {
                // Clean up any references that are no longer needed.
                for (int i = sContextWrappers.size() - 1; i >= 0; i--) {
                    final WeakReference<ThemeContextWrapper> ref = sContextWrappers.get(i);
                    if (ref == null || ref.get() == null) {
                        sContextWrappers.remove(i);
                    }
                }
                // Matches on the base context instance, so repeated wrap calls with the same
                // context return one wrapper for as long as it stays reachable.
                for (int i = sContextWrappers.size() - 1; i >= 0; i--) {
                    final WeakReference<ThemeContextWrapper> ref = sContextWrappers.get(i);
                    final ThemeContextWrapper wrapper = ref != null ? ref.get() : null;
                    if (wrapper != null && wrapper.getBaseContext() == context) {
                        return wrapper;
                    }
                }
            }
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context);
            sContextWrappers.add(new WeakReference<>(wrapper));
            return wrapper;
        }
    }

    @Override
    public AssetManager getAssets() {
        return mResources.getAssets();
    }

    @Override
    public Resources getResources() {
        return mResources;
    }

    @Override
    public Resources.Theme getTheme() {
        return mTheme == null ? super.getTheme() : mTheme;
    }

    @Override
    public void setTheme(int resid) {
        if (mTheme == null) {
            super.setTheme(resid);
        } else {
            // Passing true as force lets the style's attributes override values already set in the
            // theme.
            mTheme.applyStyle(resid, true);
        }
    }
}
