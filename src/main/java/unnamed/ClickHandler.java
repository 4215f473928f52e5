/*
 * Lets one callback serve many views. Each view gets its own handler built with a fixed id, and a
 * click reaches the callback as that id plus the view.
 */
package unnamed;

import android.view.View;

/**
 * A view's click listener that tells its binding which of its clickable views was clicked (the
 * source id fixed at construction), so one binding method handles them all.
 */
public class ClickHandler implements View.OnClickListener {

    /**
     * The bindings implement it under five method names; each one passes on to the next until the
     * one a binding overrides.
     */
    public interface ClickCallback {
        default void handleClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
            onClickInternal(sourceId, view);
        }

        default void onClickInternal(int sourceId, View view) {
            onCallbackClick(sourceId, view);
        }

        default void onCallbackClick(int sourceId, View view) {
            onViewClick(sourceId, view);
        }

        /**
         * This is the end of the chain and it does nothing, so a callback that overrides none of
         * the five methods ignores clicks.
         */
        default void onViewClick(int sourceId, View view) {
        }
    }

    public interface Listener extends ClickCallback {
    }

    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The click enters at handleClick, so it reaches whichever of the five methods the
        // callback overrides.
        mListener.handleClick(mSourceId, view);
    }
}
