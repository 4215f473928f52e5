package com.wellalin.task.work.ui.tasks.my.receive

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.HomeAItemAdapter
import unnamed.HomeViewModel4
import unnamed.TaskMyReceiveSearchBinding

/**
 * The layout id defaults to a fixed resource value. 我接收的进行中任务：按标题搜索、分页，点行打开任务详情
 */
class TaskMyReceiveSearchActivity(private val layoutResId: Int = 2131492939) :
    BaseActivityDataBinding<TaskMyReceiveSearchBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[HomeViewModel4::class.java] }
    private val adapter by lazy { HomeAItemAdapter(this) }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getHelper(): HomeViewModel4 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("我接收的")
        bindingView.setViewModel(helper)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        // 关键字由绑定写进 keyword，搜索键从第一页重新查
        bindingView.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) helper.refresh()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        helper.pagesOf(helper.pageResult).observe(this) {
            bindingView.refreshLayout.A()
            bindingView.refreshLayout.v()
            adapter.addItemsAndNotify(it.rows, it.page == 1)
        }
    }
}
