/*
 * Both values start as empty strings, and clearInput resets the input while leaving the title as
 * it is.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The one-field screen's model (activity_forgot_pd_mobile): the title over the field and the text typed in. */
open class PhotoViewModel : BaseViewModel() {

    val title = MutableLiveData("")

    val input = MutableLiveData("")

    fun clearInput() {
        input.value = ""
    }
}
