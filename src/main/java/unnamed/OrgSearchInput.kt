/*
 * Each write to keyword, even the same text, reloads the organisation list and clears
 * deptSelected; the keyword itself is not sent. Each write to deptId loads that department's
 * members. Both lists load only while observed, and searchClick reports taps as one-off events.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.OrgAndPerson

/** 通讯录 (ContactsFragment): the organisation list, a department's members, the empty state and the search entry. */
class OrgSearchInput : BaseViewModel() {
    var tabType = ""
    val deptSelected = MutableLiveData(false)
    val hasData = MutableLiveData(true)
    val emptyText = MutableLiveData("")
    val searchClick = SingleLiveEvent<Boolean>()

    private val keyword = MutableLiveData("")
    private val deptId = MutableLiveData<String>()

    init {
        // Gives the screen's title layout a default LayoutTitle from the start.
        setLayoutTitle(LayoutTitle())
    }

    /** Setting the keyword (also "" after the organisation changed) reloads the organisation list. */
    val orgList: LiveData<BaseResponse<List<OrgAndPerson>>> = Transformations.switchMap(keyword) {
        deptSelected.value = false
        noticeApi().orgList()
    }

    val deptList: LiveData<BaseResponse<List<OrgAndPerson>>> = Transformations.switchMap(deptId) {
        noticeApi().deptList(it)
    }

    fun setKeyword(value: String) {
        keyword.value = value
    }

    fun selectDept(id: String) {
        deptId.value = id
    }

    fun onSearchClick() {
        searchClick.value = true
    }
}
