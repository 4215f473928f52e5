/*
 * Shows a task's sub-items in a list and lets the user add, edit, open or delete them, with every
 * data request going through the view model's LiveData. Clicks and the delete confirmation write
 * into view model fields such as searchKeyword and deleteTaskId, and the observers registered in
 * onCreate turn the responses into adapter updates or error toasts. Child screens are opened with
 * request code 100, and an OK result from any of them reloads the list. Leaving hands the caller
 * the number of listed items.
 */
package com.wellalin.task.work.ui.tasks.task.list

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskSubItem
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.sub.create.TaskCreateSubActivity
import com.wellalin.task.work.ui.tasks.task.sub.update.TaskUpdateSubActivity
import unnamed.ConfirmDialog
import unnamed.ListBindingBase
import unnamed.TaskListAdapter
import unnamed.ListViewModel3
import unnamed.ToastUtil

/**
 * All constructor parameters have defaults, so Kotlin also emits the no-argument constructor
 * Android needs to create the activity.
 */
class TaskListActivity(override val layoutId: Int = R.layout.activity_task_list) : BaseActivityDataBinding<ListBindingBase>() {
    /**
     * Lazy, so the provider is only asked once the activity exists; it returns the same instance
     * across configuration changes.
     */
    private val viewModelLazy: ListViewModel3 by lazy {
        ViewModelProvider(this).get(ListViewModel3::class.java)
    }
    override fun getHelper(): ListViewModel3 = viewModelLazy

    private val adapter = TaskListAdapter(this)

    override fun getLayoutResId() = layoutId

    private fun setupViews() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter

        bindingView.addButton.setOnClickListener {
            val intent = Intent(this, TaskCreateSubActivity::class.java)
            // The create screen gets the current keyword under "ik1", which is null if none was
            // ever set.
            intent.putExtra("ik1", helper.searchKeyword.value)
            startActivityForResult(intent, 100)
        }

        adapter.setEditClickListener {
            val intent = Intent(this, TaskUpdateSubActivity::class.java)
            intent.putExtra("parentId", it.parentId)
            intent.putExtra("taskId", it.taskId)
            startActivityForResult(intent, 100)
        }

        adapter.setDetailClickListener {
            val intent = Intent(this, TaskDetailMainActivity::class.java)
            intent.putExtra("ik1", it.taskId)
            startActivityForResult(intent, 100)
        }

        adapter.setDeleteClickListener { item ->
            val dialog = ConfirmDialog(this)
            dialog.setTitleText("删除？")
            dialog.setContentText("确定删除此任务？")
            // Only the id is handed over here; the deleteResult observer in onCreate then removes
            // the row on success or shows the error.
            dialog.setOKClickListener { helper.deleteTaskId.value = item.taskId }
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three child screens are started with code 100, so an OK result from create, edit or
        // detail triggers the reload.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Re-post the current key so the list is loaded again
            helper.searchKeyword.value = helper.searchKeyword.value
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Back always reports RESULT_OK with the adapter's current item count, even when nothing
        // changed; super is not called, so finish alone closes the screen.
        intent.putExtra("ik1", adapter.itemCount)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("任务分解")
        bindingView.viewModel = helper

        helper.subTaskList.observe(this, Observer<BaseResponse<List<TaskSubItem>>> {
            // Cleared before the success check, so a failed response also stops the loading
            // indicator.
            helper.loading.value = false
            if (it.success == true) {
                // An empty list gives false, while null data leaves hasData null rather than
                // false.
                helper.hasData.value = it.data?.isNotEmpty()
                adapter.setItems(it.data, true)
            } else {
                ToastUtil.toastError(it.message)
            }
        })
        helper.deleteResult.observe(this, Observer<BaseResponse<Any>> {
            helper.loading.value = false
            if (it.success == true) {
                adapter.removeDeletedItem()
            } else {
                ToastUtil.toastError(it.message)
            }
        })
        helper.showFinished.observe(this, Observer<Boolean> {
            adapter.setShowFinished(it)
        })

        setupViews()

        val searchKey = intent.getStringExtra("ik1")
        // Without the extra, the keyword the view model already holds is kept, for example after a
        // rotation.
        if (searchKey != null) {
            helper.searchKeyword.value = searchKey
        }

        // Unlike the keyword, this is reset from the intent on every creation and defaults to true
        // when the extra is absent, so any other value is overwritten on recreation.
        helper.showFinished.value = intent.getBooleanExtra("ik2", true)
    }
}
