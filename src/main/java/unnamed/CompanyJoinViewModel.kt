/*
 * Pages company search results for the view. Each page index from the paging base triggers a
 * repository query for 20 entries using the current keyword. The response is then unwrapped into
 * pages.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.CompanyJoin
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.Page

class CompanyJoinViewModel:PagingViewModel(){
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val keyword = MutableLiveData("")

    /** The states and title ActivityOrgSearchBinding reads: a page arriving ends refresh and load-more. */
    val dataLoaded: LiveData<Boolean> get() = getRefreshing()
    val enabled: LiveData<Boolean> get() = getRefreshing()
    val titleInfo: LayoutTitle? get() = layoutTitle

    val hasData = MutableLiveData(true)

    fun reload() = refresh()

    private val pageResponse: LiveData<BaseResponse<Page<CompanyJoin>>>

    val pages: LiveData<Page<CompanyJoin>>

    init {
        setLayoutTitle(LayoutTitle())
        pageResponse = Transformations.switchMap(getPageIndex()) {
            // The keyword is read only when the page index changes and is not observed, so editing
            // it alone starts no query.
            this.getRepository().findCompaniesForApply(it, 20, keyword.value.toString())
        }
        pages = unwrapData(pageResponse)
    }

}
