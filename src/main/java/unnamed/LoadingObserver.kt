/*
 * Builds one non-cancellable spinning loading dialog and drives it from a Boolean LiveData: true
 * shows it, false dismisses it, and null leaves it unchanged.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Observer

/**
 * 加载对话框
 */
class LoadingObserver(context: Context) : Observer<Boolean?> {

    val loadingDialog: LoadingDialog = LoadingDialog(context).apply {
        setStyle(LoadingDialog.ProgressStyle.SPIN_INDETERMINATE)
        // Because it cannot be cancelled, only a false value closes it.
        setCancellable(false)
        setAnimationSpeed(2)
        setDimAmount(0.5f)
    }

    override fun onChanged(t: Boolean?) {
        if (t == null) {
            return
        }
        if (t) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }
}
