/*
 * Backs the person picker: the department tree request starts once, when the model is built, and
 * searches run through searchName. selectedUserId and selectedUserName are plain fields that the
 * screen reads and writes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.PersonItem
import com.wellalin.task.work.model.PersonItemStatistic

/**
 * 统计页选择人员: 打开即加载部门人员树, 按关键字搜索人员; 选中人员的 id 和姓名记在这里
 */
class PersonSelectViewModel : BaseProfileViewModel() {

    var selectedUserId = ""

    var selectedUserName = ""

    /** 搜索关键字 */
    val searchKeyword = MutableLiveData("")

    /** true: 有数据 */
    val emptyState = MutableLiveData(true)

    /** 部门人员树 */
    val statisticResult: LiveData<BaseResponse<List<PersonItemStatistic>>> = taskApi().getFilterPersons()

    private val searchName = MutableLiveData<String>()

    /** 搜索结果 */
    val personResult: LiveData<BaseResponse<List<PersonItem>>> = searchName.switchMap { taskApi().searchPersons(it) }

    init {
        loading.value = true
    }

    /** 按当前关键字搜索人员 */
    fun search() {
        loading.value = true
        // Copies the keyword at this moment, so text typed later is not queried until search runs
        // again; each call runs searchPersons anew.
        searchName.value = searchKeyword.value
    }
}
