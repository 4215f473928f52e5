/*
 * Shows the in-progress tasks received by the user, searchable and paged through HomeViewModel4.
 */
package com.wellalin.task.work.ui.tasks.my.receive

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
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

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun getHelper(): HomeViewModel4 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("我接收的")
        bindingView.setViewModel(helper)
        // The activity observes nothing itself. showPages is given the recycler view, refresh
        // layout, search field, view model and helper.pageResult, and does all the list and search
        // wiring.
        HomeAItemAdapter(this).showPages(this, bindingView.recyclerView, bindingView.refreshLayout, bindingView.searchEdit, helper, helper.pageResult)
    }
}
