/*
 * Lists tasks returned by a keyword query in a read-only list whose rows open the task detail
 * screen. The keyword arrives as the "ik1" extra and is posted to queryKeyword, and the taskList
 * observer fills the adapter or shows the error. When the detail screen comes back OK, the query
 * is re-run and this screen marks its own result OK, so its caller also learns that something
 * changed.
 */
package com.wellalin.task.work.ui.tasks.task.list.unfinished

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskQueryItem
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import unnamed.TaskQueryViewModel
import unnamed.TaskQueryAdapter
import unnamed.ToastUtil
import unnamed.UnfinishedListBindingBase

class TaskListUnfinishedActivity(override val layoutId: Int = R.layout.activity_task_list_unfinished) : BaseActivityDataBinding<UnfinishedListBindingBase>() {
    private val viewModelLazy: TaskQueryViewModel by lazy {
        ViewModelProvider(this).get(TaskQueryViewModel::class.java)
    }
    override fun getHelper(): TaskQueryViewModel = viewModelLazy

    private val adapter = TaskQueryAdapter(this)

    override fun getLayoutResId() = layoutId

    private fun setupViews() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter

        // Code 100 is the only request code used, matching the check in onActivityResult.
        adapter.setMItemClickListener {
            val intent = Intent(this, TaskDetailMainActivity::class.java)
            intent.putExtra("ik1", it.taskId)
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Re-post the current key so the list is loaded again
            helper.queryKeyword.value = helper.queryKeyword.value
            // This stays in effect until finish, so back then delivers RESULT_OK; if no detail
            // screen returned OK, the caller gets the default cancelled result.
            setResult(RESULT_OK)
        }
    }

    override fun onBackPressed() {
        // Overridden only to finish, keeping whatever result onActivityResult set.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("未完成子任务")
        bindingView.viewModel = helper

        helper.taskList.observe(this, Observer<BaseResponse<List<TaskQueryItem>>> {
            helper.loading.value = false
            if (it.success == true) {
                // Null data leaves hasData null, and an empty list sets it to false.
                helper.hasData.value = it.data?.isNotEmpty()
                adapter.setItems(it.data, true)
            } else {
                ToastUtil.toastError(it.message)
            }
        })

        setupViews()

        val searchKey = intent.getStringExtra("ik1")
        // If the extra is absent, the view model's current keyword is kept.
        if (searchKey != null) {
            helper.queryKeyword.value = searchKey
        }
    }
}
