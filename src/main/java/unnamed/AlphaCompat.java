/*
 * Reads and writes a view's alpha through transition alpha, falling back to plain alpha. The
 * static flag is shared by all instances. The first NoSuchMethodError clears it for good, so later
 * calls skip the try and go straight to getAlpha or setAlpha.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class AlphaCompat extends ViewPropertyCompat {
    public static boolean supportsTransitionAlpha = true;

    @SuppressLint("NewApi")
    @Override
    public float getAlpha(View view) {
        if (supportsTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                supportsTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void setAlpha(View view, float alpha) {
        if (supportsTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                // Returning here keeps the plain alpha from also being set once transition alpha
                // succeeded.
                return;
            } catch (NoSuchMethodError e) {
                supportsTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Nothing is prepared or reset because no state is kept per view.
     */
    @Override
    public void prepareView(View view) {
        // Do nothing
    }

    @Override
    public void resetView(View view) {
        // Do nothing
    }
}
