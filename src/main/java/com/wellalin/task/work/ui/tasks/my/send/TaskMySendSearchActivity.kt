package com.wellalin.task.work.ui.tasks.my.send

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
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
    private val adapter by lazy { HomeAItemAdapter(this) }

    override fun getHelper(): ListViewModel4 = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("我发起的")
        bindingView.setViewModel(helper)
        bindingView.mySendSearchEmptyTV.layoutManager = LinearLayoutManager(this)
        bindingView.mySendSearchEmptyTV.adapter = adapter
        // 关键字由绑定写进 inputText，搜索键从第一页重新查
        bindingView.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) helper.refresh()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        helper.pagesOf(helper.pageResult).observe(this) {
            adapter.addItemsAndNotify(it.rows, it.page == 1)
        }
    }
}
