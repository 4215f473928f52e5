/*
 * Carries the source and target rectangles and scales of one transition in public fields that the
 * getters also return. The constructor stores the RectF references as given, so callers and this
 * object share the same rectangles.
 */
package unnamed;

import android.graphics.RectF;

public class RectTransition {

    public RectF sourceRect;
    public RectF targetRect;

    public float sourceScale;
    public float targetScale;

    public RectTransition(RectF sourceRect, RectF targetRect, float sourceScale, float targetScale) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.sourceScale = sourceScale;
        this.targetScale = targetScale;
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    public float getTargetScale() {
        return targetScale;
    }

    public RectF getTargetRect() {
        return targetRect;
    }

    public float getSourceScale() {
        return sourceScale;
    }
}
