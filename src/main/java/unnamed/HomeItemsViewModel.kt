/*
 * Loads home item options by type: each selectedType value starts a getLaunchOrReceiveOptions
 * request through switchMap, and successful results go into the list for type "1" or "2".
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.HomeItemOptions

class HomeItemsViewModel : BaseProfileViewModel() {
    val selectedType = MutableLiveData<String>()
    val typeOneItems = MutableLiveData<List<HomeItemOptions>>()
    val typeTwoItems = MutableLiveData<List<HomeItemOptions>>()

    private var responseData: LiveData<BaseResponse<List<HomeItemOptions>>> =
        Transformations.switchMap(selectedType) { type -> getTaskApiService().getLaunchOrReceiveOptions(type) }

    init {
        // observeForever keeps the switchMap active from construction, so each selectedType change
        // makes a request even with no UI observer.
        responseData.observeForever {
            if (it.success) {
                // selectedType is read when the response arrives, so the data goes to whichever
                // type is selected at that moment; failed responses and other types are dropped.
                when (selectedType.value) {
                    "1" -> typeOneItems.value = it.data
                    "2" -> typeTwoItems.value = it.data
                }
            }
        }
    }
}
