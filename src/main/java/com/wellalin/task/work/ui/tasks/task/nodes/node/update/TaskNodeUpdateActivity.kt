/*
 * Shows one task node's detail for editing and links to the job, ask and feedback records related
 * to it. The node id arrives as the "ik1" extra and is posted to the view model; detailResult then
 * fills the form fields and the related-item list, and saveResult hands the saved node back to the
 * caller and closes the screen. Every child screen opened here uses request code 100, and any
 * RESULT_OK from one reloads the detail and marks this screen's own result as OK.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.node.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.TaskNodeDetailItem
import com.wellalin.task.work.ui.tasks.task.nodes.ask.create.AskCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.create.JobCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import unnamed.TaskNodeDetailAdapter
import unnamed.TaskNodeEditViewModel
import unnamed.TaskNodeUpdateBinding
import unnamed.ToastUtil
import unnamed.EmojiInputFilter

class TaskNodeUpdateActivity(override val layoutId: Int = R.layout.activity_task_node_update) :
    BaseActivityDataBinding<TaskNodeUpdateBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[TaskNodeEditViewModel::class.java] }
    override fun getHelper(): TaskNodeEditViewModel = viewModel

    /**
     * The request code is not checked, since every child launched here uses 100.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Re-posting the node id reloads the node detail
            helper.nodeId.value = helper.nodeId.value
            // The result carries no data, so if the user then backs out, the list screen's 101
            // handler finds no "ik1" node and leaves its row as it was.
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.viewModel = helper
        // The name is capped at 10 characters and the content at 500, both also passing through
        // EmojiInputFilter; the 500 matches the counter text below.
        bindingView.etvNodeName.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(10))
        bindingView.etvNodeContent.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(500))
        bindingView.etvNodeContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shows the content length against the same 500 limit, e.g. 42 characters gives
                // "42/500".
                helper.remarkCounter.value = "${s.length}/500"
            }
        })

        bindingView.jobButton.setOnClickListener {
            val intent = Intent(this, JobCreateActivity::class.java)
            // The id is passed as is, so it is null if the screen was opened without an "ik1"
            // extra.
            intent.putExtra("ik1", helper.nodeId.value)
            startActivityForResult(intent, 100)
        }

        bindingView.askButton.setOnClickListener {
            val intent = Intent(this, AskCreateActivity::class.java)
            intent.putExtra("ik1", helper.nodeId.value)
            startActivityForResult(intent, 100)
        }

        bindingView.feedbackButton.setOnClickListener {
            val intent = Intent(this, FeedbackCreateActivity::class.java)
            intent.putExtra("ik1", helper.nodeId.value)
            // The feedback screen gets the node id twice, also as text under "ik2", plus the fixed
            // "6" under "ik3"; a null id makes "ik2" the text "null".
            intent.putExtra("ik2", "${helper.nodeId.value}")
            intent.putExtra("ik3", "6")
            startActivityForResult(intent, 100)
        }

        helper.detailResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                // The whole detail is kept so the related-item click handler can read the node
                // name later.
                helper.detailValue.value = it.data
                val detailBean = it.data
                detailBean?.let {
                    helper.nodeName.value = it.name
                    helper.nodeType.value = it.content
                    helper.startTime.value = it.nodeDateStr
                    renderRelatedItems(it.relatedList)
                }
            } else {
                ToastUtil.toast(it.message)
            }
        }
        helper.saveResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                val intent = Intent()
                // The list screen reads this extra as a TaskNode under request 101 to replace the
                // edited row.
                intent.putExtra("ik1", it.data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtil.toast(it.message)
            }
        }

        // Posted last, after both observers are registered; without the extra no node id is ever
        // set.
        intent.getStringExtra("ik1")?.let { helper.nodeId.value = it }

    }

    private fun renderRelatedItems(items: List<TaskNodeDetailItem>) {
        // An empty list skips everything, so the recycler view keeps whatever adapter an earlier
        // load set; each non-empty load builds a fresh adapter.
        if (items.isNotEmpty()) {
            val adapter = TaskNodeDetailAdapter(this)
            adapter.setMItemClickListener {
                // Types other than these five are ignored on click; "jobFeed" and "lead" open the
                // same feedback detail screen with the node name and differ only in the "type"
                // label.
                when (it.type) {
                    "nodeFeed" -> {
                        val intent = Intent(this, FeedbackDetailNodeActivity::class.java)
                        intent.putExtra("ik1", it.id)
                        startActivityForResult(intent, 100)
                    }
                    "ask" -> {
                        val intent = Intent(this, AskDetailActivity::class.java)
                        intent.putExtra("ik1", it.id)
                        startActivityForResult(intent, 100)
                    }
                    "jobFeed" -> {
                        val intent = Intent(this, FeedbackDetailActivity::class.java)
                        intent.putExtra("ik1", it.id)
                        intent.putExtra("ik2", helper.detailValue.value?.name)
                        intent.putExtra("type", "工作联系单反馈")
                        startActivityForResult(intent, 100)
                    }
                    "job" -> {
                        val intent = Intent(this, JobDetailActivity::class.java)
                        intent.putExtra("ik1", it.id)
                        startActivityForResult(intent, 100)
                    }
                    "lead" -> {
                        val intent = Intent(this, FeedbackDetailActivity::class.java)
                        intent.putExtra("ik1", it.id)
                        intent.putExtra("ik2", helper.detailValue.value?.name)
                        intent.putExtra("type", "工作批示")
                        startActivityForResult(intent, 100)
                    }
                }
            }
            adapter.addItems(items, true)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            bindingView.recyclerView.layoutManager = layoutManager
            bindingView.recyclerView.adapter = adapter
        }
    }
}
