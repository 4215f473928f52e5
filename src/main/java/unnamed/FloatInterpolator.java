/*
 * Abstract Android Interpolator that also makes subclasses supply a float via getValue.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatInterpolator implements Interpolator {
    public abstract float getValue();
}
