/*
 * Loads the people list for a task type. loadData sets the trigger, and the switchMap then calls
 * getPersonsForTask with the current type as a string.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.PersonItem

class PersonListViewModel : BaseProfileViewModel() {

    val searchKeyword = MutableLiveData("")
    /**
     * Read only when the trigger fires, so set it before calling loadData. For example, type 2
     * sends "2".
     */
    var type = 1
    val personList: LiveData<BaseResponse<List<PersonItem>>>
    val loadingLiveData = MutableLiveData(true)
    /** 搜索键按下 */
    val refreshing = MutableLiveData(false)

    /** 按当前 type 加载人员 */
    fun loadData() {
        trigger.value = true
    }

    init {
        personList = Transformations.switchMap(trigger){
            apiService.getPersonsForTask(type.toString())
        }
    }
}
