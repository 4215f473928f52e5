/*
 * Shows a task statistics screen: a status chart and a timeliness chart, each with its own legend
 * list, plus a ranking list by department or by employee. onCreate sets up LiveData observers on
 * TaskStatisticViewModel and then calls vm.load(). statisticResult fills both charts and both
 * legend adapters, and rankingResult pages rows into the ranking adapter. Taps on a chart, a
 * legend row or a ranking row open TaskQuerySearchActivity with the type, user, status codes and a
 * date range, and returning from it reloads the data. The person picker returns a user and finish
 * status, and the filter popup switches between received and sent tasks.
 */
package com.wellalin.task.work.ui.tasks.statistic

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.StatisticItem
import com.wellalin.task.work.model.StatisticItemChild
import com.wellalin.task.work.model.TaskStatisticRanking
import com.wellalin.task.work.ui.tasks.query.TaskQuerySearchActivity
import com.wellalin.task.work.ui.tasks.statistic.person.PersonSelectSearchActivity
import unnamed.ActivityTaskStatisticBinding
import unnamed.Callback2
import unnamed.SpUtil
import unnamed.StatisticRankingAdapter
import unnamed.StatisticStatusAdapter
import unnamed.TaskStatisticViewModel
import unnamed.ToastUtil
import java.util.Calendar

/**
 * The layout id defaults to activity_task_statistic, and bindingView, used throughout, comes from
 * BaseActivityDataBinding typed with ActivityTaskStatisticBinding.
 */
class TaskStatisticActivity(override val layoutId: Int = R.layout.activity_task_statistic) :
    BaseActivityDataBinding<ActivityTaskStatisticBinding>() {

    /**
     * Obtained lazily so ViewModelProvider runs only after the activity exists; the provider keeps
     * the same instance across configuration changes.
     */
    private val vm: TaskStatisticViewModel by lazy { ViewModelProvider(this)[TaskStatisticViewModel::class.java] }
    /**
     * Status and timeliness legends use two separate instances of the same adapter, so each keeps
     * its own total and data.
     */
    private val statusAdapter = StatisticStatusAdapter(this)
    private val finishStatusAdapter = StatisticStatusAdapter(this)
    private val rankingAdapter by lazy { StatisticRankingAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.layoutTitle?.setTitle("任务统计")
        bindingView.vm = vm
        // View clicks arrive as view ids through vm.clickEvent rather than as listeners set here.
        vm.clickEvent.observe(this) {
            when (it) {
                R.id.btnFilter -> {
                    // 弹框，按照条件筛选：接收的，发出的
                    showFilterPopup()
                }
                R.id.btnPerson -> {
                    val intent = Intent(this, PersonSelectSearchActivity::class.java)
                    // Current user and finish status go to the picker; its answer comes back on
                    // request code 100 in onActivityResult.
                    intent.putExtra("ik1", vm.userId)
                    intent.putExtra("ik2", vm.finishStatus.value)
                    startActivityForResult(intent, 100)
                }
                // The two radio buttons keep deptMode and the adapter mode paired (true with 0,
                // false with 1) before the ranking reloads.
                R.id.radioBtnD -> {
                    vm.deptMode.value = true
                    rankingAdapter.setMode(0)
                    vm.reloadRanking()
                }
                R.id.radioBtnE -> {
                    vm.deptMode.value = false
                    rankingAdapter.setMode(1)
                    vm.reloadRanking()
                }
            }
        }
        // Loading is cleared on every result, whether it succeeded or failed.
        vm.statisticResult.observe(this) { it ->
            vm.loading.value = false
            if (it.success) {
                it.data?.let { data ->
                    if (data.isWwitch) {
                        // The filter area is only ever made visible here, never hidden again, so
                        // it stays shown after one result with isWwitch true.
                        bindingView.cLayoutFilter.visibility = View.VISIBLE
                    }

                    // The codes "2" to "8" on these entries are what a legend tap sends as
                    // authStatus to the query screen.
                    val statusData = mutableListOf<StatisticItemChild>()
                    statusData.add(StatisticItemChild("2", "#2BB2F8", data.data.toAcceptCount, "待接受"))
                    statusData.add(StatisticItemChild("5", "#1B8713", data.data.passCount, "已完成"))
                    statusData.add(StatisticItemChild("4", "#83D151", data.data.confirmedCount, "待审核"))
                    statusData.add(StatisticItemChild("3", "#EBE03B", data.data.inHandCount, "进行中"))
                    statusData.add(StatisticItemChild("6", "#EF0707", data.data.noPassCount, "审核未通过"))
                    statusData.add(StatisticItemChild("7", "#CD0FEB", data.data.terminationCount, "已终止"))
                    statusData.add(StatisticItemChild("8", "#F38FDF", data.data.rejectAcceptCount, "已拒绝"))
                    // The total adds all seven counts, for example 3+1+2+0+0+4+0 = 10, and the
                    // same value is given to both the chart and the legend adapter.
                    val sum1 = data.data.toAcceptCount + data.data.rejectAcceptCount + data.data.inHandCount + data.data.confirmedCount + data.data.noPassCount + data.data.passCount + data.data.terminationCount
                    val item = StatisticItem(statusData, "", "", sum1, "")
                    bindingView.chartStatus.setData(item)
                    statusAdapter.setTotal(sum1)
                    statusAdapter.setData(statusData, true)

                    // These codes are sent as the ik2 extra, not authStatus, when a timeliness
                    // legend row is tapped.
                    val finishStatusData = mutableListOf<StatisticItemChild>()
                    finishStatusData.add(StatisticItemChild("aswc", "#1B8713", data.data.onTimePassCount, "按时完成"))
                    finishStatusData.add(StatisticItemChild("cqwc", "#83D151", data.data.timeoutPassCount, "超期完成"))
                    finishStatusData.add(StatisticItemChild("aqwwc", "#F3E953", data.data.onTimeNoPassCount, "待完成"))
                    finishStatusData.add(StatisticItemChild("cqwwc", "#EF0707", data.data.timeoutNoPassCount, "超期未完成"))
                    // Same pattern as sum1 over the four timeliness counts, for example 5+2+1+0 =
                    // 8.
                    val sum2 = data.data.onTimeNoPassCount + data.data.timeoutPassCount + data.data.timeoutNoPassCount + data.data.onTimePassCount
                    val item2 = StatisticItem(finishStatusData, "", "", sum2, "")
                    bindingView.chartTimeliness.setData(item2)
                    finishStatusAdapter.setTotal(sum2)
                    finishStatusAdapter.setData(finishStatusData, true)
                }
            } else {
                ToastUtil.show(it.message)
            }
        }
        vm.rankingResult.observe(this) { it ->
            it.let {
                // Only page 1 updates hasRows and tells the adapter to start over; later pages
                // pass false. A first page with no rows sets hasRows false.
                val isFirstPage = it.page == 1
                if (isFirstPage) {
                    vm.hasRows.value = it.rows.isNotEmpty()
                }
                rankingAdapter.setData(it.rows, isFirstPage)
            }
        }
        setupViews()
        vm.load()
    }

    private fun setupViews() {
        // The status chart sends an empty authStatus and no ik2, while the timeliness chart sends
        // no authStatus and ik2 "all"; vm.type.value!! throws if type was never set.
        bindingView.chartStatus.setOnClickListener {
            this.startTaskQuery(vm.type.value!!, vm.userId, "", null)
        }
        bindingView.chartTimeliness.setOnClickListener {
            this.startTaskQuery(vm.type.value!!, vm.userId, null, "all")
        }

        bindingView.recyclerViewStatus.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerViewStatus.adapter = statusAdapter
        bindingView.recyclerViewFinishStatus.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerViewFinishStatus.adapter = finishStatusAdapter
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = rankingAdapter
        statusAdapter.setMItemClickListener(object : Callback2<StatisticItemChild> {
            override fun call(item: StatisticItemChild) {
                startTaskQuery(vm.type.value!!, vm.userId, item.code, null)
            }
        })
        // 任务完成的条件
        finishStatusAdapter.setMItemClickListener(object : Callback2<StatisticItemChild> {
            override fun call(item: StatisticItemChild) {
                startTaskQuery(vm.type.value!!, vm.userId, null, item.code)
            }
        })
        rankingAdapter.setMItemClickListener(object : Callback2<TaskStatisticRanking> {
            override fun call(item: TaskStatisticRanking) {
                // Ranking taps always query type "1" with ik2 "aswc" for that row's user, whatever
                // type is currently chosen.
                startTaskQuery("1", item.userId, null, "aswc")
            }

        })
    }

    /**
     * An empty or null userId falls back to the logged-in user's id from SpUtil. authStatus and
     * ik2 are added only when non-null, so an empty string is still sent as an extra.
     */
    private fun startTaskQuery(type: String, userId: String?, authStatus: String?, ik2: String?) {
        val intent = Intent(this, TaskQuerySearchActivity::class.java)
        intent.putExtra("type", type)
        if (TextUtils.isEmpty(userId)) {
            intent.putExtra("ik1", SpUtil.getInstance().user.userId)
        } else {
            intent.putExtra("ik1", userId)
        }
        if (authStatus != null)
            intent.putExtra("authStatus", authStatus)
        if (ik2 != null) {
            intent.putExtra("ik2", ik2)
        }
        // "1" covers the month so far, "2" the year so far, "3" sends empty bounds and "4" the
        // stored custom dates; any other value adds no date extras. Month and day are not
        // zero-padded, so March gives "-3-01" and day 7 gives "-7".
        when (vm.dateRange) {
            "1" -> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val from = "$year-$month-01"
                val to = "$year-$month-$day"
                intent.putExtra("ik3", from)
                intent.putExtra("ik4", to)
            }

            "2" -> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val from = "$year-01-01"
                val to = "$year-$month-$day"
                intent.putExtra("ik3", from)
                intent.putExtra("ik4", to)
            }

            "3" -> {
                intent.putExtra("ik3", "")
                intent.putExtra("ik4", "")
            }

            "4" -> {
                intent.putExtra("ik3", vm.startDate)
                intent.putExtra("ik4", vm.endDate)
            }
        }
        // Request code 101 makes onActivityResult reload the statistics when the query screen
        // returns OK.
        this.startActivityForResult(intent, 101)
    }

    private fun showFilterPopup() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_statistic_type_filter, null)
        val optionAccept = contentView.findViewById<TextView>(R.id.optionAccept)
        val optionSend = contentView.findViewById<TextView>(R.id.optionSend)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = true
        // Measuring with 0,0 (UNSPECIFIED specs) gives the content's natural size before it is
        // shown, which the centering below needs.
        contentView.measure(0, 0)
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight
        val location = IntArray(2)
        bindingView.tvCondition.getLocationOnScreen(location)

        // This centers the popup under tvCondition and places its top at tvCondition's bottom
        // edge. For example, x=100, width 200 and popup width 120 give 100+100-60 = 140.
        val xOffset = location[0] + bindingView.tvCondition.width / 2 - popupWidth / 2
        val yOffset = location[1] + bindingView.tvCondition.height

        popupWindow.showAtLocation(bindingView.tvCondition, Gravity.NO_GRAVITY, xOffset, yOffset)
        optionAccept.setOnClickListener {
            popupWindow.dismiss()
            // Type is set synchronously, and the rest is posted. Both options clear the finish
            // status, the selected user, the search text and the keyword, and reset the filter to
            // radioBtnA.
            vm.type.value = "1"
            vm.directionLabel.postValue("接收的")
            vm.finishStatus.postValue("")
            vm.selectUser("")
            bindingView.radioBtnA.isChecked = true
            vm.bindFilterButton(bindingView.radioBtnA)
            vm.searchText.postValue("")
            vm.keyword.postValue("")
        }
        optionSend.setOnClickListener {
            popupWindow.dismiss()
            vm.type.value = "2"
            vm.directionLabel.postValue("发出的")
            vm.finishStatus.postValue("")
            vm.selectUser("")
            bindingView.radioBtnA.isChecked = true
            vm.bindFilterButton(bindingView.radioBtnA)
            vm.searchText.postValue("")
            vm.keyword.postValue("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // 这是一个人员选择的结果
                if (data != null) {
                    // Finish status is taken whenever the picker returns ik2, even when the user
                    // is unchanged.
                    val ik2 = data.getStringExtra("ik2")
                    if (ik2 != null) {
                        vm.finishStatus.postValue(ik2)
                    }
                }
                if (data != null) {
                    val ik1 = data.getStringExtra("ik1")
                    if (ik1 != null) {
                        // Picking the same user again keeps the current filter button and search
                        // text; only a different user resets them.
                        if (vm.userId != ik1) {
                            vm.selectUser(ik1)
                            bindingView.radioBtnA.isChecked = true
                            vm.bindFilterButton(bindingView.radioBtnA)
                            vm.searchText.postValue("")
                            vm.keyword.postValue("")
                        }
                    }
                }
            } else if (requestCode == 101) {
                // 重新加载数据
                vm.load()
            }
        }
    }
}
