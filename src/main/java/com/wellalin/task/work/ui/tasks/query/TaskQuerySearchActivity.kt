/*
 * Drives a task search screen whose list is paged by TaskListViewModel and shown through
 * TaskAdapter. onCreate copies intent extras into the view model and chooses the title. The filter
 * panel, with its status and priority groups and its begin and end date pickers, is built only
 * when no user id arrives. Every way the query can change goes through viewModel.resetPage(): the
 * search key, applying filters, returning from a detail screen and the first load. The page-result
 * observer then replaces the list on page 1 or appends to it on later pages.
 */
package com.wellalin.task.work.ui.tasks.query

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.FilterItem
import com.wellalin.task.work.model.TaskQueryItem
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import unnamed.BaseSearchListBinding
import unnamed.DateTimePicker
import unnamed.DateUtil
import unnamed.FilterAdapter
import unnamed.ItemListener
import unnamed.TaskAdapter
import unnamed.TaskListViewModel
import unnamed.ToastUtil

/**
 * 任务搜索页
 */
class TaskQuerySearchActivity(override val layoutId: Int = R.layout.activity_task_query_search) :
    BaseActivityDataBinding<BaseSearchListBinding>() {

    /**
     * Created in setupTaskList; the page observer uses a safe call, so any result delivered before
     * that is ignored.
     */
    private var taskAdapter: TaskAdapter? = null

    /**
     * 搜索栏筛选项
     */
    private var filterAdapter: FilterAdapter? = null

    /**
     * 显示数据对象。
     */
    private val viewModel: TaskListViewModel by lazy {
        // ViewModelProvider keeps one instance per activity scope, so the paging and filter state
        // survives configuration changes.
        ViewModelProvider(this)
            .get(TaskListViewModel::class.java)
    }

    override fun getHelper(): TaskListViewModel? {
        return viewModel
    }

    override fun getBindView(): Int = layoutId

    /**
     * 初始化筛选栏
     */
    private fun setupFilterPanel() {

        // The filter button appears only on this path, so screens opened with a user id have no
        // filter panel.
        bindingView.tvFilter.visibility = View.VISIBLE

        bindingView.tvFilter.setOnClickListener {
            bindingView.layoutFilter.visibility = View.VISIBLE
        }

        viewModel.getFilterStats().observe(this, Observer {
            // Clears the loading flag on every response, whether it succeeded or failed.
            viewModel.loadingFlag().value = false
            if (it.success) {
                it.data?.let { task ->
                    val items = mutableListOf<FilterItem>()
                    items.add(FilterItem("authStatus", "任务状态", task.authStatus))
                    items.add(FilterItem("priority", "任务优先级", task.priority))
                    filterAdapter?.addItems(items, true)
                }
            } else {
                ToastUtil.show(it.message)
            }
        })

        bindingView.btnCloseFilter.setOnClickListener {
            bindingView.layoutFilter.visibility = View.GONE
        }

        bindingView.btnReset.setOnClickListener {
            // Rebuilds filterParams from scratch, so a group with nothing selected drops out
            // instead of keeping an older value.
            viewModel.filterParams.clear()
            filterAdapter?.let {
                it.items?.let { items ->
                    for (item in items) {
                        // Selected codes are joined with commas; for example, codes "1" and "3"
                        // selected give "1,3".
                        val sb = StringBuilder()
                        for (dict in item.dicts) {
                            if (dict.selected) {
                                if (sb.isNotEmpty()) sb.append(",")
                                sb.append(dict.dictCode)
                            }
                        }
                        // The pair is stored only when the key is non-empty and at least one code
                        // was selected.
                        item.paramKey?.let { key ->
                            if (!TextUtils.isEmpty(key) && sb.isNotEmpty()) {
                                viewModel.filterParams[key] = sb.toString()
                            }
                        }
                    }
                }
            }
            // Reloads from the first page with the new parameters, then hides the panel.
            viewModel.resetPage()
            bindingView.layoutFilter.visibility = View.GONE
        }

        bindingView.btnClear.setOnClickListener {
            // Only empties the dates and the filter adapter; the list is not reloaded until the
            // filters are applied or a search is run.
            viewModel.getBeginDate().postValue("")
            viewModel.getEndDate().postValue("")
            filterAdapter?.clear()
        }

        bindingView.tvStartDate.setOnClickListener {
            showStartDatePicker()
        }

        bindingView.tvEndDate.setOnClickListener {
            showEndDatePicker()
        }

        bindingView.recyclerViewFilter.layoutManager = LinearLayoutManager(this)
        // The adapter is assigned after the stats observer is registered, and that observer
        // reaches it through a safe call.
        filterAdapter = FilterAdapter(this)
        bindingView.recyclerViewFilter.adapter = filterAdapter
    }

    /**
     * 初始化数据列表
     */
    private fun setupTaskList() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        taskAdapter = TaskAdapter(this)
        bindingView.recyclerView.adapter = taskAdapter

        taskAdapter?.let {
            it.mItemClickListener = object : ItemListener<TaskQueryItem> {
                override fun onItemClick(item: TaskQueryItem) {
                    val intent = Intent(this@TaskQuerySearchActivity, TaskDetailMainActivity::class.java)

                    // startActivityForResult uses request code 100, which onActivityResult checks
                    // before refreshing.
                    intent.putExtra("ik1", item.taskId)
                    startActivityForResult(intent, 100)
                }
            }
        }
    }

    private fun showEndDatePicker() {
        // The end date's lower bound is the chosen begin date; with no begin date, an empty string
        // is parsed instead.
        val startDate = DateUtil.parse(viewModel.getBeginDate().value ?: "", false)
        val endDate = System.currentTimeMillis()
        // Unlike the start picker, a new picker is built on each call, so its bounds follow the
        // current begin date.
        endDatePicker = DateTimePicker(
            this,
            object : DateTimePicker.OnDateSelectedListener {
                override fun onDateSelected(date: Long) {
                    viewModel.getEndDate().postValue(DateUtil.format(date, false))
                }
            },
            startDate,
            endDate
        )
        endDatePicker?.setCanShowYear(false)
        endDatePicker?.setCanShowMonth(false)
        endDatePicker?.setCanShowDay(false)
        endDatePicker?.setCanShowTime(false)

        // Opens on today when no end date is set, otherwise on the stored one.
        if (TextUtils.isEmpty(viewModel.getEndDate().value)) {
            endDatePicker?.setDateMillis(System.currentTimeMillis())
        } else {
            endDatePicker?.setDateString(viewModel.getEndDate().value)
        }
    }

    private var endDatePicker: DateTimePicker? = null

    /**
     * 日期选择控件
     */
    private var startDatePicker: DateTimePicker? = null

    /**
     * 显示开始日期选择控件
     */
    private fun showStartDatePicker() {
        // Built once and reused, so its upper bound stays at the time of the first open.
        if (startDatePicker == null) {
            val startDate = DateUtil.parse("2020-01-01", false)
            val endDate = System.currentTimeMillis()
            startDatePicker = DateTimePicker(
                this,
                object : DateTimePicker.OnDateSelectedListener {
                    override fun onDateSelected(date: Long) {
                        viewModel.getBeginDate().postValue(DateUtil.format(date, false))
                        // Choosing a new begin date clears the end date, because the end picker's
                        // range starts at the begin date.
                        viewModel.getEndDate().postValue("")
                    }
                },
                startDate,
                endDate
            )
            startDatePicker?.setCanShowYear(false)
            startDatePicker?.setCanShowMonth(false)
            startDatePicker?.setCanShowDay(false)
            startDatePicker?.setCanShowTime(false)
        }
        if (TextUtils.isEmpty(viewModel.getBeginDate().value)) {
            startDatePicker?.setDateMillis(System.currentTimeMillis())
        } else {
            startDatePicker?.setDateString(viewModel.getBeginDate().value)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Refreshes only when the detail screen reports success, and passes RESULT_OK on to this
        // screen's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            viewModel.resetPage()
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The other extras are read only when "ik1" is present; without it they are ignored.
        intent.getStringExtra("ik1")?.let {
            viewModel.setUserId(it)

            intent.getStringExtra("type")?.let {
                viewModel.setType(it)
            }

            intent.getStringExtra("ik2")?.let {
                viewModel.setFinishCondition(it)
            }

            intent.getStringExtra("authStatus")?.let {
                viewModel.setAuthStatus(it)
            }

            intent.getStringExtra("ik3")?.let {
                viewModel.getBeginDate().value = it
            }

            intent.getStringExtra("ik4")?.let {
                viewModel.getEndDate().value = it
            }
        }

        // A missing user id means the general query mode, which gets the filter panel.
        if (TextUtils.isEmpty(viewModel.getUserId())) {
            viewModel.layoutTitle()?.title = "任务查询"
            setupFilterPanel()
        } else {
            viewModel.layoutTitle()?.title = "任务列表"
        }

        bindingView.bindViewModel(viewModel)

        bindingView.etSearch.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Only the IME search action is consumed; other editor actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.resetPage()
                handled = true
            }
            handled
        }

        viewModel.getPageResult().observe(this, Observer {
            // Page 1 replaces the adapter's rows and sets the loading value to whether any rows
            // came back, so an empty first page gives false; later pages are appended.
            val resetFlag = it.page == 1
            if (resetFlag) {
                viewModel.getLoading().value = it.rows.isNotEmpty()
            }
            taskAdapter?.addItemsAndNotify(it.rows, resetFlag)
        })

        //初始化任务列表
        setupTaskList()

        // Runs after setupTaskList, so the adapter already exists when this first load is
        // requested.
        viewModel.resetPage()
    }

}
