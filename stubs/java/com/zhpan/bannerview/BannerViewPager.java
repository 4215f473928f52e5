/*
 * Stand-in for the unserved BannerViewPager library (com.zhpan.bannerview): a banner that shows the
 * list it is given one page at a time (through a BaseBannerAdapter), loops round, turns its pages by
 * itself every interval while playing, marks the page shown with a row of dots and reports taps on a
 * page. The member names are the ones the app calls (A, B, C, D, E, F, H, I, K, L, M, O, Q, R, S, j,
 * y and the listener c).
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScalePageTransformer;

public class BannerViewPager extends FrameLayout {

    /** Told the position in the list of the page that was tapped. */
    public interface c {
        void a(int position);
    }

    /** The page style that shows the neighbouring pages scaled down beside the current one. */
    private static final int STYLE_SCALE = 8;

    private final ViewPager2 pager;
    private final RecyclerView pageList;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> items = new ArrayList<>();
    private final Pages pages = new Pages();
    private BaseBannerAdapter<Object> adapter;
    private c clickListener;

    private boolean autoPlay;
    private boolean canLoop = true;
    private boolean playing;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;
    private int interval = 3000;
    private int scrollDuration;
    private int dotsVisibility = VISIBLE;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) toNext();
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        pageList = (RecyclerView) pager.getChildAt(0);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        F((int) (6 * getResources().getDisplayMetrics().density));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!items.isEmpty()) dots.show(position % items.size(), positionOffset);
            }
        });
    }

    /** Sets what makes and fills the pages. */
    @SuppressWarnings("unchecked")
    public void A(BaseBannerAdapter<?> adapter) {
        this.adapter = (BaseBannerAdapter<Object>) adapter;
    }

    /** Whether the pages turn by themselves while playing. */
    public void B(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Whether the last page is followed by the first. */
    public void C(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** How the checked dot moves: 0 jumps from page to page, any other mode slides with the pages. */
    public void D(int slideMode) {
        // Every slide mode but 0 moves the dot smoothly here; the library's worm, colour and scale
        // modes draw their own effects.
        dots.slide = slideMode != 0;
    }

    /** The colours of the dots and of the checked dot. */
    public void E(int normalColor, int checkedColor) {
        dots.normal.setColor(normalColor);
        dots.checked.setColor(checkedColor);
        dots.invalidate();
    }

    /** The size of a dot, in px (the gap between dots and their margin from the bottom too). */
    public void F(int size) {
        dots.size = size;
        ((LayoutParams) dots.getLayoutParams()).bottomMargin = size * 2;
        dots.requestLayout();
    }

    /** The visibility of the dots (View.VISIBLE, INVISIBLE or GONE). */
    public void H(int visibility) {
        dotsVisibility = visibility;
        showDots();
    }

    /** The time a page stays before the next one, in ms. */
    public void I(int interval) {
        this.interval = interval;
    }

    /** Sets the listener told which page was tapped. */
    public void K(c listener) {
        clickListener = listener;
    }

    /** The gap between two pages, in px. */
    public void L(int margin) {
        pageMargin = margin;
    }

    /** The page style; 8 shows the neighbours scaled down, others show them flat. */
    public void M(int style) {
        // Every style but 8 lays the pages out flat here, so the library's overlapping multi-page
        // style (4) shows no overlap in this stub.
        pageStyle = style;
    }

    /** How much of each neighbouring page shows beside the current one, in px. */
    public void O(int width) {
        revealWidth = width;
    }

    /** How long turning to the next page takes, in ms. */
    public void Q(int duration) {
        scrollDuration = duration;
    }

    /** Starts turning the pages (when auto-play is on). */
    public void R() {
        playing = autoPlay;
        handler.removeCallbacks(turn);
        if (playing) handler.postDelayed(turn, interval);
    }

    /** Stops turning the pages. */
    public void S() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    /** Builds the banner with the settings made so far. */
    public void j() {
        int side = revealWidth > 0 ? revealWidth + pageMargin : 0;
        pageList.setPadding(side, 0, side, 0);
        pageList.setClipToPadding(false);
        if (side > 0) pager.setOffscreenPageLimit(1);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == STYLE_SCALE) transformer.addTransformer(new ScalePageTransformer(0.85f));
        pager.setPageTransformer(transformer);
        pager.setAdapter(pages);
        R();
    }

    /** Shows this list, from its first item. */
    public void y(List<?> list) {
        items.clear();
        if (list != null) items.addAll(list);
        pages.notifyDataSetChanged();
        int size = items.size();
        int start = looping() ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % size : 0;
        pager.setCurrentItem(start, false);
        dots.count = size;
        dots.show(0, 0);
        dots.requestLayout();
        showDots();
        if (playing) R();
    }

    private boolean looping() {
        return canLoop && items.size() > 1;
    }

    private void showDots() {
        dots.setVisibility(items.size() > 1 ? dotsVisibility : GONE);
    }

    /** Turns to the next page, taking scrollDuration ms when one is set. */
    private void toNext() {
        int target = pager.getCurrentItem() + 1;
        if (target >= pages.getItemCount()) {
            pager.setCurrentItem(0, true);
            return;
        }
        int pageWidth = pageList.getWidth() - pageList.getPaddingLeft() - pageList.getPaddingRight();
        if (scrollDuration <= 0 || pageWidth <= 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(target, true);
            return;
        }
        ValueAnimator drag = ValueAnimator.ofInt(0, pageWidth);
        final int[] dragged = {0};
        drag.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            pager.fakeDragBy(dragged[0] - value);
            dragged[0] = value;
        });
        drag.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();
            }
        });
        drag.setDuration(scrollDuration);
        drag.start();
    }

    /** A finger on the banner holds the pages; they go on turning once it is lifted. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, interval);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) R();
    }

    /** The pages: the list over and over when looping, each page filled by the adapter. */
    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            if (adapter == null || items.isEmpty()) return 0;
            return looping() ? Integer.MAX_VALUE : items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = adapter.createPage(parent);
            page.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int size = items.size();
            int index = position % size;
            adapter.bindPage(holder.itemView, items.get(index), index, size);
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) clickListener.a(index);
            });
        }
    }

    /** One dot per item, the one of the page shown in the checked colour. */
    private static class Dots extends View {
        final Paint normal = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint checked = new Paint(Paint.ANTI_ALIAS_FLAG);
        int size;
        int count;
        boolean slide;
        private float at;

        Dots(Context context) {
            super(context);
            normal.setColor(Color.LTGRAY);
            checked.setColor(Color.WHITE);
        }

        void show(int index, float offset) {
            at = slide && index < count - 1 ? index + offset : index;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(Math.max(0, count * 2 - 1) * size, size);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = size / 2f;
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(i * 2 * size + radius, radius, radius, normal);
            }
            if (count > 0) canvas.drawCircle(at * 2 * size + radius, radius, radius, checked);
        }
    }
}
