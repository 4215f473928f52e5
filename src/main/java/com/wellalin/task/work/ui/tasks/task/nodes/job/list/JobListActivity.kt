/*
 * Lists job entries page by page through the shared list UI. Page data from the view model fills
 * the adapter, tapping a row opens its detail screen, and the title's right text opens the create
 * screen unless the caller turned that off.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.job.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.model.JobItem
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskFeedbackListUIActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.create.JobCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import unnamed.ItemListener
import unnamed.JobListAdapter
import unnamed.JobListViewModel

class JobListActivity : JobAskFeedbackListUIActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(JobListViewModel::class.java) }
    private val adapter=JobListAdapter(this)
    override fun getHelper(): JobListViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.setTitle("工作联系单列表")
        helper.layoutTitle()?.setTvRightText("新增")
        bindingView.recyclerView.adapter = adapter
        helper.pageData().observe(this) {
            helper.hasData().value = it.rows.isNotEmpty()
            // Passes true only when the page is 1, so the first page is handled as a fresh start
            // while later pages, such as page 2, pass false; hasData reflects only the latest
            // page's rows.
            adapter.addItemsAndNotify(it.rows, it.page == 1)
        }

        adapter.setMItemClickListener(object : ItemListener<JobItem> {
            override fun onItemClick(t: JobItem?) {
                Intent(this@JobListActivity, JobDetailActivity::class.java).let {
                    // The detail screen receives the row's harmonizeId under "ik1" and is started
                    // with request code 101.
                    it.putExtra("ik1", t!!.harmonizeId)
                    startActivityForResult(it, 101)
                }
            }

        })
        // "ik3" decides whether the add button in the title bar opens the create screen
        if (intent.getBooleanExtra("ik3", true)) {
            // A missing "ik3" counts as true. The create screen gets the node id under "ik1" and
            // is started with request code 100.
            helper.layoutTitle()?.tvRightListener?.value = object : ItemListener<View> {
                override fun onItemClick(t: View?) {
                    Intent(this@JobListActivity, JobCreateActivity::class.java).let {
                        it.putExtra("ik1", helper.nodeId())
                        startActivityForResult(it, 100)
                    }
                }
            }
        }
    }

    fun getAdapter(): JobListAdapter {
        return adapter
    }
}
