/*
 * Holds the contact search screen's state: the typed keyword, a trigger that starts each search,
 * and whether anyone was found, which listVisible exposes under a second name starting false.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.Person

/** 通讯录搜索 (SearchActivity): the keyword typed, the search it starts and whether anyone was found. */
class PageViewModel : BaseViewModel() {
    val keyword = MutableLiveData("")
    val searchTrigger = MutableLiveData<Boolean>()
    val hasResult = MutableLiveData(false)

    /** What ListPageBinding2 shows the list by (the empty text otherwise). */
    val listVisible: MutableLiveData<Boolean> get() = hasResult

    init {
        setLayoutTitle(LayoutTitle())
    }

    /**
     * Each write to searchTrigger, even with the same value, searches again using keyword as it is
     * at that moment, or empty text if it is null.
     */
    val searchResult: LiveData<BaseResponse<List<Person>>> = Transformations.switchMap(searchTrigger) {
        noticeApi().searchContacts(keyword.value ?: "")
    }
}
