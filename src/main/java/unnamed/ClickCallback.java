/*
 * Adds a fixed index to each call, so one ClickCallbackListener can back many instances, each
 * built with its own index.
 */
package unnamed;

/**
 * Forwards the refresh layout's call to a shared listener, tagged with the index fixed at
 * construction, so one listener can tell several sources apart (the counterpart of CheckCallback).
 */
public final class ClickCallback implements ClickListener {

    public interface ClickCallbackListener {
        void onClick(int index, CallbackSource source);
    }

    public final int mIndex;
    public final ClickCallbackListener mListener;

    public ClickCallback(ClickCallbackListener listener, int index) {
        this.mListener = listener;
        this.mIndex = index;
    }

    @Override
    public void onClick(CallbackSource source) {
        // The listener is called without a null check, so it must be non-null when the object is
        // constructed.
        mListener.onClick(mIndex, source);
    }
}
