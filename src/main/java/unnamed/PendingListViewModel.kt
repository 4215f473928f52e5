/*
 * Reloads the dealing list in pages of 20 whenever pageNum changes, filtered by keyword. Sends a
 * conclude-remind request each time conclusionTrigger receives a string.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.LayoutTitle

class PendingListViewModel : ListActionHandler() {
    init {
        setTitle(LayoutTitle())
    }

    var keyword = MutableLiveData<String>("")
    var loading = MutableLiveData<Boolean>(true)
    private var pendingPagesSource = Transformations.switchMap(pageNum) {
        // keyword is read only when a page is requested, so changing keyword alone starts no
        // reload.
        service().getDealingList(it, 20, keyword.value.toString())
    }

    val pendingPages = pagesOf(pendingPagesSource)
    val conclusionTrigger = MutableLiveData<String>()
    var remindResult = Transformations.switchMap(conclusionTrigger) {
        service().concludeRemind(it)
    }
}
