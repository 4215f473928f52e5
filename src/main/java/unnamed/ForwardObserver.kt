/*
 * Copies each Boolean it observes, including null, into a target MutableLiveData, so the target
 * mirrors the observed source.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal class ForwardObserver(
    private val target: MutableLiveData<Boolean>,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        target.value = value
    }
}
