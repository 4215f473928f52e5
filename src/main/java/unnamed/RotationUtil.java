/*
 * Maps a swipe delta to one of the angles 0, 90, 180 or 270.
 */
package unnamed;

/**
 * 旋转
 */
public class RotationUtil {
    /**
     * Uses the dominant axis. Horizontal moves beyond 4 give 270 or 90, for example dx -10, dy 3
     * gives 90. Vertical moves beyond 7 give 0 or 180, and anything smaller gives 0.
     */
    public static int getSwipeRotation(float dx, float dy) {
        float x = Math.abs(dx);
        float y = Math.abs(dy);
        if (x > y) {
            if (dx > 4) {
                return 270;
            } else if (dx < -4) {
                return -270 + 360;
            }
        } else {
            if (dy > 7) {
                return 0;
            } else if (dy < -7) {
                return 180;
            }
        }
        return 0;
    }

}
