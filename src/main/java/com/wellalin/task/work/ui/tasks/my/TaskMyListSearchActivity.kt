/*
 * Task list opened from the home page, searchable by keyword and paged through a refresh layout.
 * The intent extras set the view model's pageNumber and category, which also go to the adapter,
 * and set the title. Each page from pageData fills the list. Tapping a row opens the update or
 * detail screen. In category "1", a long press asks for confirmation, then sets deleteId, and
 * deleteResult reloads the list on success. Any screen it opened that returns RESULT_OK reloads
 * the list from the first page.
 */
package com.wellalin.task.work.ui.tasks.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.TaskMyItem
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.main.update.TaskUpdateMainActivity
import unnamed.ActivityTaskMyListSearchBinding
import unnamed.Callback2
import unnamed.CheckListener
import unnamed.ConfirmDialog
import unnamed.ClickListener
import unnamed.TaskMyAdapter
import unnamed.TaskMyViewModel
import unnamed.ToastUtil

/**
 * 我发出的/我收到的任务列表（首页选项进入）：extras type（"1"/"2"）、ik2 选项值、ik3 选项名称
 */
class TaskMyListSearchActivity(private val layoutResId: Int = R.layout.activity_task_my_list_search) :
    BaseActivityDataBinding<ActivityTaskMyListSearchBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[TaskMyViewModel::class.java] }
    private val adapter by lazy { TaskMyAdapter(this) }

    override fun getLayoutResId(): Int = layoutResId

    /**
     * Overrides the base getHelper with this view model's type, so helper here is a
     * TaskMyViewModel.
     */
    override fun getHelper(): TaskMyViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, never null.
        helper.pageNumber = intent.getStringExtra("type") ?: ""
        helper.category = intent.getStringExtra("ik2") ?: ""
        adapter.roleType = helper.pageNumber
        adapter.status = helper.category
        // The title is set before the view model is handed to the binding.
        helper.layoutTitle?.setTitle(intent.getStringExtra("ik3") ?: "")
        bindingView.setViewModel(helper)

        val searchEdit = findViewById<EditText>(R.id.etv_search)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // 搜索：按当前关键字从第一页重新查
        findViewById<TextView>(R.id.tv_query).setOnClickListener {
            // The keyword is read only when the query button is tapped, not as the text changes.
            helper.keyword.value = searchEdit.text.toString()
            helper.refresh()
        }
        refreshLayout.L(CheckListener { helper.refresh() })
        refreshLayout.M(ClickListener { helper.loadMore() })

        helper.pageData.observe(this) {
            refreshLayout.A()
            refreshLayout.v()
            // The flag is true only for page 1, telling addItemsAndNotify whether the rows start a
            // new list or follow earlier pages.
            adapter.addItemsAndNotify(it.rows, it.page == 1)
        }
        adapter.mItemClickListener = object : Callback2<TaskMyItem> {
            override fun call(item: TaskMyItem) {
                // 草稿打开修改任务页（编辑、发送），其余打开详情
                val intent = if (helper.category == "1") Intent(this@TaskMyListSearchActivity, TaskUpdateMainActivity::class.java).putExtra("taskId", item.taskId)
                else Intent(this@TaskMyListSearchActivity, TaskDetailMainActivity::class.java).putExtra("ik1", item.taskId)
                // Request code 100; onActivityResult does not check it and reloads on any
                // RESULT_OK.
                startActivityForResult(intent, 100)
            }
        }
        // 草稿长按删除：确认后删除，成功重新加载，失败提示服务器的原因
        if (helper.category == "1") adapter.mItemLongClickListener = object : Callback2<TaskMyItem> {
            override fun call(item: TaskMyItem) {
                val dialog = ConfirmDialog(this@TaskMyListSearchActivity)
                dialog.setTitleText("删除？")
                dialog.setContentText("确定删除此任务？")
                // Confirming only sets deleteId; the outcome comes back through deleteResult.
                dialog.setOKClickListener { helper.deleteId.value = item.taskId }
                dialog.show()
            }
        }
        helper.deleteResult.observe(this) {
            // The loading indicator is turned off whatever the outcome.
            helper.showLoading.value = false
            if (it.success) helper.refresh() else ToastUtil.toastError(it.message)
        }
        helper.refresh()
    }

    /** 详情页返回 RESULT_OK 时刷新列表 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            helper.refresh()
        }
    }
}
