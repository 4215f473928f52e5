/*
 * Shared constant state for a tinting wrapper drawable. It holds the wrapped drawable's constant
 * state, the tint list and the tint mode, and newDrawable builds a TintDrawableApi21 on API 21 and
 * later, or a TintDrawable before that.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.Nullable;

public final class TintDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintDrawable.DEFAULT_TINT_MODE;

    /**
     * Copies field references, not their contents, from another state. A null state leaves the
     * defaults: no tint list, the default tint mode and no wrapped state.
     */
    public TintDrawableState(TintDrawableState state) {
        if (state != null) {
            changingConfigurations = state.changingConfigurations;
            drawableState = state.drawableState;
            tintList = state.tintList;
            tintMode = state.tintMode;
        }
    }

    public boolean hasDrawableState() {
        return this.drawableState != null;
    }

    @Override
    public int getChangingConfigurations() {
        // This state's own changing configurations are ORed with the wrapped state's, so a change
        // affecting either one is reported.
        return changingConfigurations |
                (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(@Nullable Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new TintDrawableApi21(this, res);
        } else {
            return new TintDrawable(this, res);
        }
    }
}
