/*
 * Adds tick marks to a SeekBar on top of the progress bar helper. The helper reads the thumb, the
 * tick-mark drawable and the tick tint from the AppCompatSeekBar attributes. It keeps the tick
 * drawable tinted and matched to the view's drawable state, and it draws evenly spaced ticks
 * across the bar. The two tint flags record whether an attribute supplied a tint, so when neither
 * is set the drawable keeps its own tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;

public class SeekBarTickHelper extends AppCompatProgressBarHelper {
    public final SeekBar mView;
    public Drawable mTickMark;
    public ColorStateList mTickMarkTintList = null;
    public PorterDuff.Mode mTickMarkTintMode = null;
    /**
     * Set only when the attribute is present, so a null tint list still counts as given.
     */
    public boolean mHasTickMarkTint = false;
    public boolean mHasTickMarkTintMode = false;

    public SeekBarTickHelper(SeekBar view) {
        super(view);
        mView = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(
                        mView.getContext(), attrs, R.styleable.AppCompatSeekBar,
                        defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(mView, mView.getContext(), R.styleable.AppCompatSeekBar, attrs,
                a.getWrappedTypeArray(), defStyleAttr, 0);

        final Drawable seekBarThumb = a.h(R.styleable.AppCompatSeekBar_android_thumb);
        if (seekBarThumb != null) {
            mView.setThumb(seekBarThumb);
        }

        // setTickMark runs before the tint attributes below are read, so its own tint call sees
        // the earlier values. The call at the end of this method applies the tint from these
        // attributes.
        setTickMark(a.g(R.styleable.AppCompatSeekBar_tickMark));

        if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            mTickMarkTintMode = DrawableUtils.parseTintMode(
                    a.k(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), mTickMarkTintMode);
            mHasTickMarkTintMode = true;
        }

        if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            mTickMarkTintList = a.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            mHasTickMarkTint = true;
        }

        a.recycle();

        applyTickMarkTint();
    }

    /**
     * Applies the tick mark tint list and tint mode, if either was set.
     */
    public final void applyTickMarkTint() {
        if (mTickMark != null && (mHasTickMarkTint || mHasTickMarkTintMode)) {
            // mutate() keeps the tint from reaching other drawables that share this drawable's
            // state. The wrapped result replaces mTickMark.
            mTickMark = DrawableCompat.r(mTickMark.mutate());

            if (mHasTickMarkTint) {
                DrawableCompat.setTintList(mTickMark, mTickMarkTintList);
            }

            if (mHasTickMarkTintMode) {
                DrawableCompat.setTintMode(mTickMark, mTickMarkTintMode);
            }

            // The current drawable state is pushed onto the newly wrapped drawable so that a
            // state-dependent tint shows at once.
            if (mTickMark.isStateful()) {
                mTickMark.setState(mView.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (mTickMark != null) {
            // getMax() counts intervals. Ticks are drawn only when max is above 1, and count + 1
            // of them run from the left padding to the right padding.
            final int count = mView.getMax();
            if (count > 1) {
                final int w = mTickMark.getIntrinsicWidth();
                final int h = mTickMark.getIntrinsicHeight();
                final int halfW = w >= 0 ? w / 2 : 1;
                // A negative intrinsic size falls back to a half-size of 1, giving a 2 x 2 box.
                // The bounds are centred on the origin, so each tick is drawn around its position.
                final int halfH = h >= 0 ? h / 2 : 1;
                mTickMark.setBounds(-halfW, -halfH, halfW, halfH);

                // Example: a width of 300, padding of 10 on each side and a max of 4 give a
                // spacing of 70. The ticks then fall at x = 10, 80, 150, 220 and 290, all at half
                // the view height.
                final float spacing =
                        ((float) (mView.getWidth() - mView.getPaddingLeft()
                                - mView.getPaddingRight())) / count;
                // Restoring to the saved count undoes the translations made in the loop.
                final int saveCount = canvas.save();
                canvas.translate(mView.getPaddingLeft(), mView.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    mTickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void drawableStateChanged() {
        Drawable d = mTickMark;
        if (d != null && d.isStateful()) {
            // setState returns true only when the drawable's appearance changed, so the view is
            // invalidated only then.
            if (d.setState(mView.getDrawableState())) {
                mView.invalidateDrawable(d);
            }
        }
    }

    public void jumpDrawablesToCurrentState() {
        if (mTickMark != null) {
            mTickMark.jumpToCurrentState();
        }
    }

    public void setTickMark(Drawable tickMark) {
        if (mTickMark != null) {
            // The old drawable's callback is cleared so that it can no longer invalidate this
            // view.
            mTickMark.setCallback(null);
        }
        mTickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(mView);
            DrawableCompat.m(tickMark, ViewCompat.z(mView));
            if (tickMark.isStateful()) {
                tickMark.setState(mView.getDrawableState());
            }
            applyTickMarkTint();
        }
        // Invalidates even for a null drawable, so the old ticks are erased.
        mView.invalidate();
    }
}
