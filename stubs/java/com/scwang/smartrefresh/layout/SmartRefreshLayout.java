/*
 * Stand-in for the unserved SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): a
 * FrameLayout around a list. Pulling down at the top of the content refreshes, pulling up at its end
 * or scrolling to its end loads the next page; each state lasts until the caller ends it. The member
 * names are the ones the app calls (M, L, A, v, K).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.CallbackSource;
import unnamed.CheckListener;
import unnamed.ClickListener;

public class SmartRefreshLayout extends FrameLayout implements CallbackSource {

    private CheckListener refreshListener;
    private ClickListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private final int touchSlop;
    /** How far a pull must go before it counts. */
    private final int pullDistance;
    private float downY;
    private boolean dragging;
    private final ProgressBar header;
    private final ProgressBar footer;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        // Scrolled to the end of content that does scroll: load the next page.
        if (canLoadMore() && canScroll(this, -1) && !canScroll(this, 1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * getResources().getDisplayMetrics().density);
        header = addIndicator(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = addIndicator(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addIndicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    /** Sets the listener told when the content's end is reached (load the next page). */
    public void M(ClickListener listener) {
        loadMoreListener = listener;
    }

    /** Sets the listener told when the content is pulled down from its top (refresh). */
    public void L(CheckListener listener) {
        refreshListener = listener;
    }

    /** Ends the refresh. */
    public void A() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    /** Ends the load of the next page. */
    public void v() {
        loading = false;
        footer.setVisibility(GONE);
    }

    /** true: there is no more data, so reaching the end no longer loads. */
    public void K(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    private boolean canRefresh() {
        return refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !refreshing && !loading && !noMoreData;
    }

    private void startRefresh() {
        refreshing = true;
        // Only a spinner shows while refreshing here, and the content stays put during the pull;
        // SmartRefreshLayout itself moves the content and its header with the finger.
        header.setVisibility(VISIBLE);
        header.bringToFront();
        refreshListener.onResult(this);
    }

    private void startLoadMore() {
        loading = true;
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        loadMoreListener.onClick(this);
    }

    /** Whether any of the content (the indicators aside) can still scroll that way. */
    private boolean canScroll(View view, int direction) {
        if (view == header || view == footer) return false;
        if (view != this && view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    /** A pull by dy (down positive) that the content cannot take itself and a listener can. */
    private boolean isPull(float dy) {
        if (Math.abs(dy) <= touchSlop) return false;
        return dy > 0 ? canRefresh() && !canScroll(this, -1) : canLoadMore() && !canScroll(this, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = isPull(event.getY() - downY);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = isPull(dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && Math.abs(dy) >= pullDistance) {
                    if (dy > 0 && canRefresh()) startRefresh();
                    else if (dy < 0 && canLoadMore()) startLoadMore();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }
}
