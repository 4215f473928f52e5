/*
 * Adapts CheckListener to a listener that also needs a position: each instance carries a fixed
 * index and forwards every result with it.
 */
package unnamed;

public final class CheckCallback implements CheckListener {

    public interface CheckCallbackListener {
        void onIndexedResult(int index, CallbackSource source);
    }


    public final int mIndex;
    public final CheckCallbackListener mListener;

    public CheckCallback(CheckCallbackListener listener, int index) {
        this.mListener = listener;
        this.mIndex = index;
    }

    @Override
    public void onResult(CallbackSource source) {
        mListener.onIndexedResult(mIndex, source);
    }
}
