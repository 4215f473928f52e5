/*
 * Holds loading and finished flags for a screen. finishAll also clears loading, while finish only
 * sets finished.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class LoadingViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val finished = MutableLiveData<Boolean>()

    open fun finishAll() {
        loadingState.value = false
        finished.value = true
    }

    open fun finish() {
        finished.value = true
    }

    /**
     * observeForever has no lifecycle owner, so the forwarding lasts until the observer is
     * removed. Each call adds another observer.
     */
    fun mirrorTo(otherState: MutableLiveData<Boolean>) {
        loadingState.observeForever(ForwardObserver(otherState))
    }
}
