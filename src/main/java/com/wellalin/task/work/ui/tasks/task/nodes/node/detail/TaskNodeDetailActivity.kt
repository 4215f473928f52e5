/*
 * Shows one task node's details and its related entries, and launches screens to add or open them.
 * The node id from the intent goes into nodeIdLiveData, and the detail result then fills
 * nodeDetail and builds the related list. When any child screen finishes with RESULT_OK, this
 * screen re-posts the node id and marks its own result as OK, so the caller can react too.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.node.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import unnamed.ItemListener
import unnamed.TaskNodeDetailAdapter
import unnamed.ActivityTaskNodeDetailBinding
import unnamed.TaskNodeDetailViewModel
import unnamed.ToastUtil

class TaskNodeDetailActivity(override val layoutId: Int = R.layout.activity_task_node_detail) : BaseActivityDataBinding<ActivityTaskNodeDetailBinding>()  {
    private val viewModel by lazy { ViewModelProvider(this).get(TaskNodeDetailViewModel::class.java) }
    override fun getHelper(): TaskNodeDetailViewModel = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.setTitle("节点详情")
        bindingView.setViewModel(helper)
        // All three add buttons start their create screen with request code 100 and the current
        // node id under "ik1".
        bindingView.tvAddJob.setOnClickListener {
            Intent(this,JobCreateActivity::class.java).let {
                it.putExtra("ik1",helper.nodeIdLiveData().value)
                startActivityForResult(it,100)
            }
        }
        bindingView.tvAddAsk.setOnClickListener {
            Intent(this,AskCreateActivity::class.java).let {
                it.putExtra("ik1",helper.nodeIdLiveData().value)
                startActivityForResult(it,100)
            }
        }
        bindingView.tvAddFeedback.setOnClickListener {
            Intent(this,FeedbackCreateActivity::class.java).let {
                it.putExtra("ik1",helper.nodeIdLiveData().value)
                // The feedback create screen also gets the node id as a string under "ik2" and the
                // fixed text "6" under "ik3".
                it.putExtra("ik2",helper.nodeIdLiveData().value.toString())
                it.putExtra("ik3",6.toString())
                startActivityForResult(it,100)
            }
        }
        // A failed response only shows its message, and a successful one with null data changes
        // nothing on screen.
        helper.detailResult().observe(this) {
            helper.loading().value = false
            if (it.success) {
                it.data?.let {
                    helper.nodeDetail().value=it
                    showRelatedList(it.relatedList)
                }
            }else{
                ToastUtil.show(it.message)
            }
        }
        // With no "ik1" extra the id is never set, so nothing here triggers a detail load.
        intent.getStringExtra("ik1")?.let {
            helper.nodeIdLiveData().value=it
        }
    }
    /**
     * Each call builds a fresh adapter and vertical layout manager. An empty list returns early
     * and leaves whatever the recycler view already shows.
     */
    private fun showRelatedList(list: List<TaskNodeDetailItem>) {
        if (list.isNotEmpty()) {
            TaskNodeDetailAdapter(this).let { adapter ->
                adapter.setMItemClickListener(object : ItemListener<TaskNodeDetailItem> {
                    override fun onItemClick(t: TaskNodeDetailItem?) {
                        // Each related item type maps to one detail screen, and all of them are
                        // opened with the item id under "ik1" and request code 100. A type not
                        // listed here does nothing on tap.
                        when (t!!.type) {
                            "jobFeed" -> {//工作联系单反馈
                                // Both "jobFeed" and "lead" open the same feedback detail screen,
                                // told apart only by the "type" text, and both also pass the node
                                // name under "ik2".
                                Intent(this@TaskNodeDetailActivity, FeedbackDetailActivity::class.java).let {
                                    it.putExtra("ik1", t.id)
                                    it.putExtra("ik2", helper.nodeDetail().value?.name)
                                    it.putExtra("type", "工作联系单反馈")
                                    startActivityForResult(it, 100)
                                }
                            }
                            "nodeFeed" -> {//节点反馈
                                Intent(this@TaskNodeDetailActivity, FeedbackDetailNodeActivity::class.java).let {
                                    it.putExtra("ik1", t.id)
                                    startActivityForResult(it, 100)
                                }
                            }
                            "ask" -> {
                                Intent(this@TaskNodeDetailActivity, AskDetailActivity::class.java).let {
                                    it.putExtra("ik1", t.id)
                                    startActivityForResult(it, 100)
                                }
                            }
                            "job" -> {//联系单
                                Intent(this@TaskNodeDetailActivity, JobDetailActivity::class.java).let {
                                    it.putExtra("ik1", t.id)
                                    startActivityForResult(it, 100)
                                }
                            }
                            "lead" -> {//工作批示
                                Intent(this@TaskNodeDetailActivity, FeedbackDetailActivity::class.java).let {
                                    it.putExtra("ik1", t.id)
                                    it.putExtra("ik2", helper.nodeDetail().value?.name)
                                    it.putExtra("type", "工作批示")
                                    startActivityForResult(it, 100)
                                }
                            }
                        }
                    }
                })
                adapter.addItems(list, true)
                LinearLayoutManager(this).let {
                    it.orientation = LinearLayoutManager.VERTICAL
                    bindingView.recyclerView.layoutManager = it
                    bindingView.recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts, so results from create and detail screens alike trigger a
        // reload; other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // re-post the node id so the details are loaded again
            helper.nodeIdLiveData().value = helper.nodeIdLiveData().value
            // Marking RESULT_OK here passes the change on to whatever screen opened this one.
            setResult(Activity.RESULT_OK)
        }
    }
    override fun onBackPressed() {
        // Back simply finishes, so the caller receives whatever result was set, such as RESULT_OK
        // after a child screen changed data.
        finish()
    }
}
