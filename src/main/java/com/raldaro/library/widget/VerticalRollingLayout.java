/*
 * Rolls through a vertical ticker of child views built from a ListAdapter, using ViewFlipper's
 * timed flipping. The constructor reads direction, interval and duration from attributes, then
 * calls updateAnimation. updateAnimation pairs an outgoing and an incoming TranslateAnimation
 * measured in the view's own height. setAdapter replaces every child with one view per adapter
 * item. setRollingType only stores the value, so updateAnimation must be called again for a new
 * direction to take effect.
 */
package com.raldaro.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import com.raldaro.library.R;

public class VerticalRollingLayout extends ViewFlipper {

    public ListAdapter adapter;

    /**
     * ROLLING_DOWN (1) rolls downward; every other value, unknown ones included, is treated as
     * rolling up.
     */
    public int rollingType = 0;

    public int rollingInterval;

    public int rollingDuration;

    public final static int ROLLING_UP = 0;

    public final static int ROLLING_DOWN = 1;

    public VerticalRollingLayout(Context context) {
        this(context, null);
    }

    public VerticalRollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalRollingLayout);

        rollingType = typedArray.getInt(R.styleable.VerticalRollingLayout_rolling_type, 0);
        // Both values are milliseconds; without attributes the interval defaults to 3500 and each
        // slide lasts 1000.
        rollingInterval = typedArray.getInt(R.styleable.VerticalRollingLayout_rolling_interval, 3500);
        rollingDuration = typedArray.getInt(R.styleable.VerticalRollingLayout_rolling_duration, 1000);

        typedArray.recycle();

        updateAnimation();
    }

    public final void updateAnimation() {
        clearAnimation();
        TranslateAnimation inAnimation = null;
        TranslateAnimation outAnimation = null;

        if (rollingType == ROLLING_DOWN) {
            // 由顶部向底部滚动
            outAnimation = createTranslateAnimation(0, 1);
            inAnimation = createTranslateAnimation(-1, 0);
        } else {
            // 由底部向顶部滚动
            outAnimation = createTranslateAnimation(0, -1);
            inAnimation = createTranslateAnimation(1, 0);
        }

        setFlipInterval(rollingInterval);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    public final TranslateAnimation createTranslateAnimation(float fromYValue, float toYValue) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        animation.setDuration(rollingDuration);
        return animation;
    }

    public int getRollingType() {
        return rollingType;
    }

    public final void refreshViews() {
        if (adapter == null)
            return;

        removeAllViews();

        // getView is called with a null convertView, so no existing view is reused on a refresh; a
        // null adapter returns early and leaves the current children in place.
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        refreshViews();
    }

    public void setRollingType(int rollingType) {
        this.rollingType = rollingType;
    }
}
