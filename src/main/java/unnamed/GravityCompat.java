package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

/**
 * On API 17 and above, calls go to the Gravity methods that take a layout direction. Below 17, the
 * direction-less ones are used.
 */
public final class GravityCompat {
    /**
     * Apply a gravity constant to an object.
     *
     * @param gravity         The desired placement of the object, as defined by the
     *                        Gravity constants.
     * @param w               The horizontal size of the object.
     * @param h               The vertical size of the object.
     * @param container       The frame of the containing space, in which the object
     *                        will be placed. Should be large enough to contain the
     *                        width and height of the object.
     * @param outRect         Receives the computed frame of the object in its
     *                        container.
     * @param layoutDirection The layout direction, used on API 17 and above.
     */
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // Only the relative flag is stripped, so START and END keep their LEFT and RIGHT bits. For
        // example, START (0x00800003) becomes LEFT (0x3) whatever the direction.
        return gravity & ~Gravity.RELATIVE_LAYOUT_DIRECTION;
    }

}
