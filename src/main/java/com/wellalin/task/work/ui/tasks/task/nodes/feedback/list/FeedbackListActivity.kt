/*
 * Lists a task's feedback entries page by page: each pageData emission sets the empty state and
 * passes the rows to the adapter with a flag that is true only for page 1. Tapping a row opens the
 * detail screen; the title's right text opens the create screen unless this screen's intent sets
 * "ik3" to false. Both screens are started with request code 100.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskFeedbackListUIActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailActivity

import unnamed.Callback2
import unnamed.FeedbackAdapter
import unnamed.FeedbackListViewModel

class FeedbackListActivity : JobAskFeedbackListUIActivity() {

    /**
     * Created with the activity itself, before onCreate runs.
     */
    private val adapter = FeedbackAdapter(this)

    fun getAdapter() = adapter

    private val viewModelLazy3 by lazy {
        ViewModelProvider(this).get(FeedbackListViewModel::class.java)
    }

    override fun getHelper() = viewModelLazy3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.setTitle("反馈列表")
        getHelper().layoutTitle?.setTvRightText("新增")

        getHelper().emptyText.value = "暂无反馈"

        bindingView.recyclerView.adapter = getAdapter()
        getHelper().pageData.observe(this, Observer { data ->
            getHelper().hasData.value = data.rows.isNotEmpty()
            getAdapter().setData(data.rows, data.page == 1)
        })


        adapter.setMItemClickListener { item ->
            val intent = Intent(this@FeedbackListActivity, FeedbackDetailActivity::class.java)
            intent.putExtra("ik1", item.feedbackId)
            // selectedId is read at tap time; if it is null the extra is stored as null.
            intent.putExtra("ik2", getHelper().selectedId.value)
            intent.putExtra("type", "反馈")
            startActivityForResult(intent, 100)
        }


        // "ik3" controls whether new feedback may be added from this list
        if (intent.getBooleanExtra("ik3", true)) {
            getHelper().layoutTitle?.tvRightListener?.value = Callback2<View> {
                val intent = Intent(this@FeedbackListActivity, FeedbackCreateActivity::class.java)
                intent.putExtra("ik1", getHelper().taskId)
                // Here "ik3" is a string passed to the create screen, separate from the boolean
                // "ik3" read from this screen's own intent.
                intent.putExtra("ik3", "6")
                startActivityForResult(intent, 100)
            }
        }
    }
}
