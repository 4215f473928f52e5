/*
 * A NestedScrollView whose scrolling can be switched off: while scrollingEnabled is false it
 * neither intercepts nor consumes touch events, so they go to its children or back up to its
 * parent.
 */
package com.wellalin.task.work.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {
  public boolean scrollingEnabled = true;

  public LockableNestedScrollView(Context context) {
    super(context);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // The && short-circuits, so while scrolling is disabled the superclass never sees the event at
    // all.
    return scrollingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollingEnabled && super.onTouchEvent(ev);
  }

  public void setScrollingEnabled(boolean enabled) {
    scrollingEnabled = enabled;
  }
}
