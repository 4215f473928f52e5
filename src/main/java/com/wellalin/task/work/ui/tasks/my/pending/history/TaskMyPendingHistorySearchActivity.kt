/*
 * Shows past reminder items from SearchViewModel, searches them by keyword, and lets the user
 * select and delete entries. Pages arrive through helper.pages and feed the adapter, and the first
 * page also sets helper.selected, which controls the bottom delete bar. Deleting joins the checked
 * remindIds into helper.remindIds, and only after confirmation sets helper.refreshTrigger. The
 * reply comes back through helper.remindResult, and a success reloads the list. Tapping a row
 * opens a detail screen chosen by item type, and an OK result from any of them reloads too.
 */
package com.wellalin.task.work.ui.tasks.my.pending.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.MyPendingItem
import com.wellalin.task.work.ui.org.apply.auth.OrgApplyAuthActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import unnamed.AppConfig
import unnamed.ConfirmDialog
import unnamed.ItemListener
import unnamed.TaskMyPendingHistoryAdapter
import unnamed.TaskMyPendingHistorySearchBinding
import unnamed.SearchViewModel
import unnamed.ToastUtil

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor, which is the
 * one the framework uses; getLayoutResId therefore returns the default resource id.
 */
class TaskMyPendingHistorySearchActivity(private val layoutResId: Int = 2131492937) :
    BaseActivityDataBinding<TaskMyPendingHistorySearchBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[SearchViewModel::class.java] }
    /**
     * The adapter is shared by the title toggle, select-all, delete and paging code, and its items
     * list is the only record of which rows are checked.
     */
    private val adapter = TaskMyPendingHistoryAdapter(this)

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getHelper(): SearchViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("历史消息")
        helper.layoutTitle?.setTvRightText("删除")
        // The right title button toggles select mode: it shows or hides the bottom bar and flips
        // adapter.isSelectMode together, so the two stay in step.
        helper.layoutTitle?.tvRightListener?.value = object : ItemListener<View> {
            override fun onItemClick(item: View) {
                // Taps are ignored unless AppConfig.isClickable() returns true.
                if (AppConfig.isClickable()) {
                    if (bindingView.layoutBottom.isShown) {
                        bindingView.layoutBottom.visibility = View.GONE
                        adapter.isSelectMode = false
                    } else {
                        bindingView.layoutBottom.visibility = View.VISIBLE
                        adapter.isSelectMode = true
                    }
                    // A full redraw is needed so every row picks up the new select-mode state.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        bindingView.bind(helper)

        bindingView.btnSearch.setOnClickListener {
            // TextUtils.isEmpty treats both null and "" as empty, so an untouched keyword also
            // shows the prompt instead of searching.
            if (TextUtils.isEmpty(helper.keyword.value)) {
                ToastUtil.show("请输入查询关键字")
            } else {
                helper.refresh()
            }
        }

        // Select-all sets checked on every item currently loaded, whether checking or unchecking.
        bindingView.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            adapter.items.forEach {
                it.checked = isChecked
            }
            adapter.notifyDataSetChanged()
        }

        bindingView.btnDelete.setOnClickListener {
            // 提取勾选的id
            helper.remindIds.setLength(0)
            // Builds a comma-separated list with no trailing comma: checked items with remindIds 7
            // and 9 give "7,9".
            adapter.items.forEach {
                if (it.checked) {
                    if (helper.remindIds.isNotEmpty()) {
                        helper.remindIds.append(",")
                    }
                    helper.remindIds.append(it.remindId)
                }
            }
            // An empty builder means nothing was checked, so no dialog is shown.
            if (helper.remindIds.isEmpty()) {
                ToastUtil.show("请选择要删除的选项")
            } else {
                ConfirmDialog(this).apply {
                    setTitle("确定删除？")
                    setMessage("确定从列表中删除？")
                    setOKClickListener {
                        // Confirming only sets refreshTrigger. The joined ids are left in
                        // helper.remindIds at that point, and the outcome arrives later through
                        // remindResult.
                        helper.refreshTrigger.value = true
                    }
                }.show()
            }
        }

        helper.pages.observe(this) {
            // Page 1 also updates helper.selected, so an empty first page hides the bottom bar
            // through the selected observer below.
            val isFirstPage = (it.page == 1)
            if (isFirstPage) {
                // 第一页的时候，需要判断是否有数据，来确定底部删除按钮Layout可见性
                helper.selected.value = it.rows.isNotEmpty()
            }
            // The first-page flag is passed along with the rows so the adapter can tell a new
            // result set from a further page.
            adapter.addItemsAndNotify(it.rows, isFirstPage)
        }
        helper.remindResult.observe(this) {
            // Loading is cleared before branching, so the spinner stops on both success and
            // failure.
            helper.loading.value = false
            if (it.success) {
                helper.refresh()
            } else {
                ToastUtil.show(it.message)
            }
        }
        helper.selected.observe(this) {
            // Only false is acted on. A true value does not reopen the bar or select mode; that
            // still takes the title button.
            if (!it) {
                // 底部布局隐藏了，则关闭选择模式
                bindingView.layoutBottom.visibility = View.GONE
                adapter.isSelectMode = false
            }
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // 设置列表管理者
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        // 设置列表适配器
        bindingView.recyclerView.adapter = adapter
        // 设置列表Item监听器
        adapter.setMItemClickListener(object : ItemListener<MyPendingItem> {
            override fun onItemClick(item: MyPendingItem) {
                // 根据任务类型，跳转不同的界面
                when (item.type) {
                    "taskJobContactFeed", "taskJobContact" -> {
                        val intent = Intent(this@TaskMyPendingHistorySearchActivity, JobDetailActivity::class.java)
                        intent.putExtra("ik1", item.dataId)
                        intent.putExtra("ik2", item.remindId)
                        intent.putExtra("ik3", item.type)
                        startActivityForResult(intent, 101)
                    }

                    "apply" -> {
                        val intent = Intent(this@TaskMyPendingHistorySearchActivity, OrgApplyAuthActivity::class.java)
                        intent.putExtra("ik1", item.dataId)
                        intent.putExtra("ik2", item.remindId)
                        // This is the only branch that uses request code 102; the others use 101.
                        startActivityForResult(intent, 102)
                    }

                    "taskNodeFeedBack" -> {
                        // 任务节点反馈
                        val intent =
                            Intent(this@TaskMyPendingHistorySearchActivity, FeedbackDetailNodeActivity::class.java)
                        intent.putExtra("ik1", item.dataId)
                        intent.putExtra("ik2", item.remindId)
                        startActivityForResult(intent, 101)
                    }

                    "taskSuperior", "taskConductor" -> {
                        val intent = Intent(this@TaskMyPendingHistorySearchActivity, AskDetailActivity::class.java)
                        intent.putExtra("ik1", item.dataId)
                        intent.putExtra("ik2", item.remindId)
                        intent.putExtra("ik3", item.type)
                        startActivityForResult(intent, 101)
                    }

                    else -> {
                        // 默认跳转到任务详情
                        val intent = Intent(this@TaskMyPendingHistorySearchActivity, TaskDetailMainActivity::class.java)
                        intent.putExtra("ik1", item.dataId)
                        intent.putExtra("ik2", item.remindId)
                        startActivityForResult(intent, 101)
                    }
                }
            }
        })
    }

    /**
     * requestCode is not checked, so an OK result from any detail screen reloads the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            helper.refresh()
        }
    }


}
