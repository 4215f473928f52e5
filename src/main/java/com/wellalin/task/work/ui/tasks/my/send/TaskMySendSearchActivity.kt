package com.wellalin.task.work.ui.tasks.my.send

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.HomeAItemAdapter
import unnamed.ListViewModel4
import unnamed.TaskMySendSearchBinding

/**
 * Layout id is a constructor default so the same binding class can be reused with another layout;
 * getBindView returns it unchanged. 我发起的任务：按标题搜索、分页，点行打开任务详情
 */
class TaskMySendSearchActivity(override val layoutId:Int=R.layout.activity_task_my_send_search) : BaseActivityDataBinding<TaskMySendSearchBinding>() {
    override fun getBindView(): Int = layoutId

    private val viewModel by lazy { ViewModelProvider(this)[ListViewModel4::class.java] }

    override fun getHelper(): ListViewModel4 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("我发起的")
        bindingView.setViewModel(helper)
        HomeAItemAdapter(this).showPages(this, bindingView.mySendSearchEmptyTV, bindingView.refreshLayout, bindingView.searchEdit, helper, helper.pageResult)
    }
}
