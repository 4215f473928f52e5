/*
 * Shows the hand-over log of one task, identified by the "ik1" extra posted to authIdInput, and
 * can offer a right-title action that opens the abort feedback form. That action is installed only
 * when the "ik2" extra is true. After the form returns OK, the action is removed, the log is
 * reloaded and setExpanded(true) is called. Back reports RESULT_OK only while isExpanded is true.
 * Row detail taps open the feedback detail screen without expecting a result.
 */
package com.wellalin.task.work.ui.tasks.task.log

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskAuthLog
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateAbortActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailAbortActivity
import unnamed.AuthLogBindingBase
import unnamed.DataCallback
import unnamed.TaskAuthLogAdapter
import unnamed.TaskAuthLogViewModel
import unnamed.ToastUtil

class TaskAuthLogsActivity(override val layoutId: Int = R.layout.activity_task_auth_logs) :
        BaseActivityDataBinding<AuthLogBindingBase>() {

    private val viewModelLazy: TaskAuthLogViewModel by lazy {
        ViewModelProvider(this).get(TaskAuthLogViewModel::class.java)
    }

    override fun getHelper(): TaskAuthLogViewModel = viewModelLazy

    private val adapter = TaskAuthLogAdapter(this)

    override fun getLayoutResId() = layoutId

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked; only the abort form is started for a result here, so it
        // is the only source of this callback.
        if (resultCode == Activity.RESULT_OK) {
            // Clearing the listener leaves the title action without a handler, so abort can't be
            // started twice.
            helper.layoutTitle?.tvRightListener?.value =null
            // Re-posting the same id notifies observers again and reloads the log.
            helper.authIdInput.value = helper.authIdInput.value
            helper.setExpanded(true)
        }
    }

    override fun onBackPressed() {
        // Without a completed abort, the caller gets the default cancelled result.
        if (helper.isExpanded) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("任务流转记录")
        helper.layoutTitle?.setTvRightText("终止")
        bindingView.viewModel = helper

        helper.authLogs.observe(this, Observer<BaseResponse<List<TaskAuthLog>>> {
            helper.loading.value = false
            if (it.success == true) {
                adapter.setItems(it.data, true)
            } else {
                ToastUtil.toastError(it.message)
            }
        })

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.setTvDetailClickListener {
            val intent = Intent(this, FeedbackDetailAbortActivity::class.java)
            // The value the adapter passes to this listener is forwarded unchanged as "ik1".
            intent.putExtra("ik1", it)
            startActivity(intent)
        }

        intent.getStringExtra("ik1")?.let {
            helper.authIdInput.value = it
        }
        // Defaults to false, so without the extra the title text is shown but no handler is set
        // here.
        if (intent.getBooleanExtra("ik2", false)) {
            helper.layoutTitle?.tvRightListener?.value = DataCallback<View> {
                // This local intent shadows the activity's intent inside the callback.
                val intent = Intent(this, FeedbackCreateAbortActivity::class.java)
                intent.putExtra("ik1", "${helper.authIdInput.value}")
                startActivityForResult(intent, 100)
            }
        }
    }
}
