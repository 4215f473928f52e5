/*
 * Loads pages of selectable persons. Each value written to pageNo makes switchMap call
 * getPersonPage with that page, a fixed page size of 20, the current keyword and the current type,
 * and toPaged turns the result into personPage.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.model.PersonItem

/**
 * 按姓名分页搜索可选人员: pageNo 设值即按当前关键字和 type 加载该页
 */
class PersonPageSearchViewModel : BaseProfileViewModel() {

    /** 搜索关键字 */
    val keyword = MutableLiveData("")

    val hasData = MutableLiveData(true)

    /** "1" 发送对象, "2" 联系人员, "3" 请示人 */
    private var type = "1"

    private val pageNo = MutableLiveData<Int>()

    val personPage: LiveData<Page<PersonItem>> = pageNo.switchMap {
        // keyword and type are read only when a page is requested, so setType must be called
        // before loadData; a null keyword is sent as an empty string.
        taskApi().getPersonPage(it, 20, keyword.value ?: "", type)
    }.toPaged()

    fun setType(type: String) {
        this.type = type
    }

    /** 第一页 */
    fun loadData() {
        pageNo.value = 1
    }

    /** 按当前关键字从第一页重新查 */
    fun search() = loadData()
}
