/*
 * Drives the task statistics screen. The filters live in type, userId, dateRange and two date
 * fields, and params() turns them into the query map that both requests share. Setting
 * statisticTrigger runs getTaskStatistics. Setting pageNo, which the parent ListActionHandler
 * owns, runs getTaskRankingChart for that page with the ranking kind added, and bindList hands
 * that stream to the parent. load() fires both requests at page 1. Several LiveData are exposed to
 * the layout only through the getters at the end of the class, so a layout name leads to its field
 * only through those getters.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.wellalin.task.work.R
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.model.TaskStatistic
import com.wellalin.task.work.model.TaskStatisticRanking

/** 任务统计页的 ViewModel, 页面按这个名字取 */
typealias TaskStatisticViewModel = StatisticViewModel

/**
 * 任务统计: 按接收/发出、时间段和人员统计任务状态与完成时效, 并分页列出部门或员工排名。
 * 统计和排名的查询参数名: type, userId, dateType, beginDateStr, endDateStr (排名另加 page, rankType)
 */
class StatisticViewModel : ListActionHandler() {

    /** "1" 接收的, "2" 发出的 */
    val type = MutableLiveData("1")

    /** 筛选条件: 接收的 / 发出的 */
    val directionLabel = MutableLiveData("接收的")

    /** 选中的人员 id, 空为当前用户 */
    var userId: String? = null

    /** 选中人员的姓名 */
    val finishStatus = MutableLiveData("")

    /** 时间段: "1" 本月, "2" 本年, "3" 全部, "4" 自定义 */
    var dateRange = "1"

    /** 选了自定义时间段: 显示开始、结束日期 */
    private val customRange = MutableLiveData(false)

    /** 自定义开始日期 */
    val searchText = MutableLiveData("")

    /** 自定义结束日期 */
    val keyword = MutableLiveData("")

    /**
     * Reads the start date that the begin-date picker writes into searchText; params() sends a
     * null value as an empty beginDateStr.
     */
    val startDate get() = searchText.value

    val endDate get() = keyword.value

    /** true: 部门排名, false: 员工排名 */
    val deptMode = MutableLiveData(true)

    /** 排名有数据 */
    val hasRows = MutableLiveData(true)

    /** 上拉加载排名下一页中 */
    private val loadingMore = MutableLiveData(false)

    /** 排名还有下一页 */
    private val hasMore: LiveData<Boolean> = noMoreData.map { !it }

    /** 点击的控件 id, 交给页面处理 */
    val clickEvent = MutableLiveData<Int>()

    /**
     * Only the assignment matters: every set, even of the same true, calls getTaskStatistics again
     * with a fresh params() map.
     */
    private val statisticTrigger = MutableLiveData<Boolean>()

    val statisticResult: LiveData<BaseResponse<TaskStatistic>> = statisticTrigger.switchMap {
        taskApi().getTaskStatistics(params())
    }

    /**
     * Each page value builds a new params() map, so a filter changed between pages applies from
     * the next page requested.
     */
    private val rankingSource: LiveData<BaseResponse<Page<TaskStatisticRanking>>> = pageNo.switchMap {
        val params = params()
        params["page"] = it.toString()
        // deptMode true asks for rankType 1; false or null asks for 2.
        params["rankType"] = if (deptMode.value == true) "1" else "2"
        taskApi().getTaskRankingChart(params)
    }

    /**
     * Clears loadingMore each time a page arrives and passes on only the page inside the response.
     * Like any map, this runs only while rankingResult has an active observer.
     */
    val rankingResult: LiveData<Page<TaskStatisticRanking>> = rankingSource.map {
        loadingMore.value = false
        it.data
    }

    init {
        // The parent receives rankingSource itself, the same response stream that rankingResult
        // maps.
        bindList(rankingSource)
    }

    /**
     * For example, with type 2, userId u1 and dateRange 4, the map holds type, userId, dateType,
     * beginDateStr and endDateStr. With dateRange 1 the two date keys are left out, and an empty
     * or null userId leaves out userId.
     */
    private fun params(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["type"] = type.value ?: "1"
        userId?.takeIf { it.isNotEmpty() }?.let { params["userId"] = it }
        params["dateType"] = dateRange
        if (dateRange == "4") {
            params["beginDateStr"] = startDate ?: ""
            params["endDateStr"] = endDate ?: ""
        }
        return params
    }

    /** 统计和排名都从头加载 */
    fun load() {
        // loading is set before both triggers fire, so the screen is already marked busy when the
        // requests start.
        loading.value = true
        statisticTrigger.value = true
        reloadRanking()
    }

    /** 排名从第一页重新加载 */
    fun reloadRanking() {
        // Assigning 1 again still reruns the ranking request, because switchMap receives every
        // assignment.
        pageNo.value = 1
    }

    /** 选人员; 空为当前用户. 页面随后按时间段按钮重新统计 */
    fun selectUser(id: String) {
        userId = id
    }

    /** 时间段按钮: 本月、本年、全部即时重新统计, 自定义等选完日期 */
    fun bindFilterButton(view: View) {
        // Any id other than the three preset buttons, radioBtnCustom included, maps to 4.
        dateRange = when (view.id) {
            R.id.radioBtnA -> "1"
            R.id.radioBtnB -> "2"
            R.id.radioBtnC -> "3"
            else -> "4"
        }
        // customRange follows the choice, so the date fields are shown only for 4; for 4 no
        // request is made here.
        customRange.value = dateRange == "4"
        if (dateRange != "4") {
            load()
        }
    }

    /** 下拉: 统计和排名都重新加载 */
    override fun refresh() {
        // The parent's refresh runs first, then the statistics request runs again with the current
        // filters.
        super.refresh()
        statisticTrigger.value = true
    }

    override fun loadMore() {
        // loadingMore is set before the parent asks for the next page, and rankingResult's map
        // clears it when that page arrives.
        loadingMore.value = true
        super.loadMore()
    }

    /** 时间段按钮和日期由这里处理, 其余交给页面 */
    fun onClick(view: View) {
        when (view.id) {
            R.id.radioBtnA, R.id.radioBtnB, R.id.radioBtnC, R.id.radioBtnCustom -> bindFilterButton(view)
            R.id.tvBeginDate -> pickDate(view, searchText)
            R.id.tvEndDate -> pickDate(view, keyword)
            else -> clickEvent.value = view.id
        }
    }

    /** 选自定义日期, 开始和结束都有了就重新统计 */
    private fun pickDate(view: View, date: MutableLiveData<String>) {
        // The callback writes DateUtil.format of the chosen time into the LiveData it was given.
        // It calls load only while the custom range is active and both dates are set, so choosing
        // the first date alone requests nothing.
        val picker = DateTimePicker(view.context, { millis ->
            date.value = DateUtil.format(millis, false)
            if (dateRange == "4" && !startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                load()
            }
        }, DateUtil.parse("2020-01-01", false), System.currentTimeMillis())
        picker.setCanShowTime(false)
        // An empty field opens the picker at the current time; otherwise it opens at the date
        // already chosen.
        if (date.value.isNullOrEmpty()) picker.setDateMillis(System.currentTimeMillis()) else picker.setDateString(date.value)
    }

    // 绑定 (activity_task_statistic) 读的名字
    fun getName() = keyword

    /**
     * Each getter returns the field named in it. For example, getLabel gives type, getTip gives
     * the person's name in finishStatus, and getFlagged gives hasMore.
     */
    fun getLabel() = type

    fun getTip() = finishStatus

    fun getTitleText() = searchText

    fun getSubtitle() = directionLabel

    fun getVisible() = deptMode

    fun getChecked() = customRange

    /**
     * The parent's refreshing flag, exposed under this name.
     */
    fun getSelected() = refreshing

    fun getCount() = loading

    fun getEnabled() = loadingMore

    fun getFlagged() = hasMore
}
