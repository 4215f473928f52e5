/*
 * Holds a keyword plus separate LiveData channels for messages and alerts.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class KeywordViewModel:BaseProfileViewModel() {
    val messageLiveData = MutableLiveData<String>()
    val alertLiveData = MutableLiveData<String>()
    var keyword = ""
}
