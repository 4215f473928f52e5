/*
 * Pending-items screen, searchable by keyword and paged through a refresh layout, with a
 * right-hand title action that opens the history list. Pages from pendingPages fill the list. A
 * long press writes the item's remindId to conclusionTrigger. remindResult then reloads the list
 * on success or shows the server's message. A tap picks the detail screen from the item's type and
 * always passes dataId and remindId. A RESULT_OK from any screen it opened reloads the list from
 * the first page.
 */
package com.wellalin.task.work.ui.tasks.my.pending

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
import com.wellalin.task.work.model.MyPendingItem
import com.wellalin.task.work.ui.org.apply.auth.OrgApplyAuthActivity
import com.wellalin.task.work.ui.tasks.my.pending.history.TaskMyPendingHistorySearchActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import unnamed.ActivityTaskMyPendingSearchBinding
import unnamed.Callback2
import unnamed.CheckListener
import unnamed.ClickListener
import unnamed.ItemListener
import unnamed.PendingItemAdapter
import unnamed.PendingListViewModel
import unnamed.ToastUtil

/**
 * 我的待办：按标题搜索、打开详情（与历史消息同一路由）、长按办结提醒；标题右侧进入历史消息
 */
class TaskMyPendingSearchActivity(private val layoutResId: Int = R.layout.activity_task_my_pending_search) :
    BaseActivityDataBinding<ActivityTaskMyPendingSearchBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[PendingListViewModel::class.java] }
    private val adapter by lazy { PendingItemAdapter(this) }

    override fun getLayoutResId(): Int = layoutResId

    override fun getHelper(): PendingListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("我的待办")
        helper.layoutTitle?.setTvRightText("历史消息")
        // Tapping the right-hand text opens the history list; LayoutTitle.clickTvRight reads this
        // value at the moment of the tap.
        helper.layoutTitle?.tvRightListener?.value = object : ItemListener<android.view.View> {
            override fun onItemClick(item: android.view.View) {
                startActivity(Intent(this@TaskMyPendingSearchActivity, TaskMyPendingHistorySearchActivity::class.java))
            }
        }
        bindingView.setViewModel(helper)

        val searchEdit = findViewById<EditText>(R.id.etv_search)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        findViewById<TextView>(R.id.tv_query).setOnClickListener {
            // The keyword is taken from the field only when the query button is tapped.
            helper.keyword.value = searchEdit.text.toString()
            helper.refresh()
        }
        refreshLayout.L(CheckListener { helper.refresh() })
        refreshLayout.M(ClickListener { helper.loadMore() })

        helper.pendingPages.observe(this) {
            refreshLayout.A()
            refreshLayout.v()
            // The flag is true only for page 1, so the first page is told apart from pages
            // appended by loadMore.
            adapter.addItemsAndNotify(it.rows, it.page == 1)
        }
        // 办结后重新加载，已办结的提醒从列表消失
        helper.remindResult.observe(this) {
            if (it.success) helper.refresh() else ToastUtil.show(it.message)
        }
        adapter.mItemLongClickListener = object : Callback2<MyPendingItem> {
            override fun call(item: MyPendingItem) {
                // There is no confirmation; the long press sends the remindId straight away.
                helper.conclusionTrigger.value = item.remindId
            }
        }
        adapter.mItemClickListener = object : Callback2<MyPendingItem> {
            // Job and ask details also receive the type under "ik3", since each of them covers two
            // types. Apply items, node feedback and unknown types get no type, and unknown types
            // go to the task detail.
            override fun call(item: MyPendingItem) {
                // 根据类型打开详情，与历史消息相同
                val intent = when (item.type) {
                    "taskJobContactFeed", "taskJobContact" ->
                        Intent(this@TaskMyPendingSearchActivity, JobDetailActivity::class.java).putExtra("ik3", item.type)
                    "apply" -> Intent(this@TaskMyPendingSearchActivity, OrgApplyAuthActivity::class.java)
                    "taskNodeFeedBack" -> Intent(this@TaskMyPendingSearchActivity, FeedbackDetailNodeActivity::class.java)
                    "taskSuperior", "taskConductor" ->
                        Intent(this@TaskMyPendingSearchActivity, AskDetailActivity::class.java).putExtra("ik3", item.type)
                    else -> Intent(this@TaskMyPendingSearchActivity, TaskDetailMainActivity::class.java)
                }
                // Both ids go to every target, whatever its type.
                intent.putExtra("ik1", item.dataId)
                intent.putExtra("ik2", item.remindId)
                // Apply items use request code 102 and all others 101, but onActivityResult
                // reloads on RESULT_OK for either.
                startActivityForResult(intent, if (item.type == "apply") 102 else 101)
            }
        }
        // The first page is loaded once at creation, after all observers and listeners are
        // attached.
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
