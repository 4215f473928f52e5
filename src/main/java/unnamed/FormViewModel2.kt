/*
 * Holds four observable text fields, for name, phone, email and remark; each starts with no value.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class FormViewModel2: BaseViewModel() {

    val nameText: MutableLiveData<String> = MutableLiveData()

    val phoneText: MutableLiveData<String> = MutableLiveData()

    val emailText: MutableLiveData<String> = MutableLiveData()

    val remarkText: MutableLiveData<String> = MutableLiveData()
}
