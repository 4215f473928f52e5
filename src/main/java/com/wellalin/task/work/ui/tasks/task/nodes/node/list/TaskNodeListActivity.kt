/*
 * Shows the nodes of one task in a list and lets the user add, edit, finish or delete them. The
 * task id arrives as the "ik1" extra and is posted to the view model, whose nodeListResult fills
 * the adapter. Finish and delete pass through a confirm dialog before a node id is posted. Add and
 * edit open child screens with request codes 100 and 101, handled in onActivityResult, and back
 * always returns RESULT_OK with the current row count.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.node.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.TaskNode
import com.wellalin.task.work.ui.tasks.task.nodes.node.create.TaskNodeCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.update.TaskNodeUpdateActivity
import unnamed.TaskNodeListAdapter
import unnamed.TaskNodeListBinding
import unnamed.TaskNodeListViewModel
import unnamed.ToastUtil
import unnamed.ConfirmDialog

class TaskNodeListActivity(override val layoutId: Int = R.layout.activity_task_node_list) :
    BaseActivityDataBinding<TaskNodeListBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[TaskNodeListViewModel::class.java] }
    override fun getHelper(): TaskNodeListViewModel = viewModel

    private lateinit var mRecyclerAdapter: TaskNodeListAdapter

    private fun setupRecyclerView() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerAdapter = TaskNodeListAdapter(this)
        bindingView.recyclerView.adapter = mRecyclerAdapter
    }

    /**
     * Only RESULT_OK is handled, so a cancelled child screen changes nothing; 100 comes from the
     * add flow and reloads everything, while 101 comes from the edit flow and patches one row in
     * place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Re-posting the task id reloads the node list
                    helper.taskId.value = helper.taskId.value
                }
                101 -> {
                    // A null intent or a missing "ik1" parcel leaves the row unchanged, as happens
                    // when the edit screen returns RESULT_OK without saving.
                    data?.getParcelableExtra<TaskNode>("ik1")?.let {
                        mRecyclerAdapter.updateItemAtClickPosition(it)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The count is read from the adapter, so it reflects rows removed locally after a delete
        // without any reload.
        intent.putExtra("ik1",mRecyclerAdapter.itemCount)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.title?.title = "任务节点"
        bindingView.viewModel = helper
        // Each observer clears loading before branching, so the spinner stops on both success and
        // failure.
        helper.nodeListResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                mRecyclerAdapter.addItemsAndNotify(it.data, true)
            } else {
                ToastUtil.toast(it.message)
            }
        }
        helper.operationResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                // A successful delete removes only the row at the adapter's recorded click
                // position instead of refetching the list.
                mRecyclerAdapter.removeItemAtClickPosition()
            } else {
                ToastUtil.toast(it.message)
            }
        }
        helper.finishResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                // Re-posting the task id reloads the list with the node's new status
                helper.taskId.value = helper.taskId.value
            } else {
                ToastUtil.toast(it.message)
            }
        }
        // mRecyclerAdapter is lateinit and used by the observers above; registering them first
        // still works because LiveData delivers values only once the activity is started, after
        // onCreate returns.
        setupRecyclerView()

        intent.getStringExtra("ik1")?.let { helper.taskId.value = it }
        // Actions are shown unless the caller passes false; when hidden, none of the click
        // listeners below are set.
        val showActions = intent.getBooleanExtra("ik3", true)
        mRecyclerAdapter.setShowActions(showActions)
        if (showActions) {
            mRecyclerAdapter.setFinishClickListener { node ->
                ConfirmDialog(this).apply {
                    setTitle("确定完成节点？")
                    setMessage("确定后，该节点状态将成为完成状态。")
                    setOKClickListener {
                        // The id is posted only after confirmation; dismissing the dialog leaves
                        // the node untouched.
                        helper.finishNodeId.value = node.nodeId
                    }
                }.show()
            }
            mRecyclerAdapter.setUpdateClickListener {
                startActivityForResult(Intent(this, TaskNodeUpdateActivity::class.java).putExtra("ik1", it.nodeId), 101)
            }
            mRecyclerAdapter.setDeleteClickListener { node ->
                ConfirmDialog(this).apply {
                    setTitle("确定删除？")
                    setMessage("确定从列表中删除？")
                    setOKClickListener {
                        helper.deleteNodeId.value = node.nodeId
                    }
                }.show()
            }
            mRecyclerAdapter.setAddClickListener {
                val intent = Intent(this, TaskNodeCreateActivity::class.java)
                intent.putExtra("ik1", it.taskId)
                intent.putExtra("ik2", it.nodeId)
                startActivityForResult(intent, 100)
            }
        }
    }
}
