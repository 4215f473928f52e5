package unnamed;

import android.view.View;

/**
 * A view's click listener that tells its binding which of its clickable views was clicked (the
 * source id fixed at construction), so one binding method handles them all.
 */
public class ClickHandler implements View.OnClickListener {

    public interface ClickCallback {
        void handleClick(int sourceId, View view);
    }

    /** A ClickCallback whose method the binding names onClick. */
    public interface Listener extends ClickCallback {
        void onClick(int sourceId, View view);

        @Override
        default void handleClick(int sourceId, View view) {
            onClick(sourceId, view);
        }
    }

    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.handleClick(mSourceId, view);
    }
}
