/*
 * Lists the user's tasks in pages filtered by category and keyword, and deletes a task when its id
 * is posted to deleteId.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.LayoutTitle

class TaskMyViewModel : ListActionHandler() {

    val keyword = MutableLiveData("")
    var pageNumber = "1"
    var category = ""
    val loading = MutableLiveData<Boolean>(true)
    /**
     * Each pageIndex change fetches 20 items for that index, together with the current pageNumber,
     * category and keyword text.
     */
    val pageResult = Transformations.switchMap(pageIndex) {
        taskService.getTaskPage(
            it,
            20,
            pageNumber,
            category,
            keyword.value.toString()
        )
    }
    val pageData = mapPageData(pageResult)
    val deleteId = MutableLiveData<String>()
    /**
     * Loading is shown before the delete request, and each id posted triggers one delete call.
     */
    val deleteResult = Transformations.switchMap(deleteId) {
        showLoading.value = true
        taskService.deleteTask(it)
    }
    /**
     * Gives the screen a default LayoutTitle.
     */
    init {
        initLayoutTitle(LayoutTitle())
    }

}
