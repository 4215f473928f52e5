/*
 * Shows a paged feedback list driven by PagedListViewModel. Extras from the launching intent set
 * the selected id and the contact id, and the contact id triggers the first refresh. When a child
 * started with request code 100 returns RESULT_OK, the list refreshes and passes RESULT_OK back up
 * to its own caller.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.JobAskFeedbackListBinding
import unnamed.PagedListViewModel

open class JobAskFeedbackListUIActivity(override val layoutId: Int = R.layout.activity_job_ask_feedback_list) : BaseActivityDataBinding<JobAskFeedbackListBinding>() {

    private val viewModelLazy by lazy { ViewModelProvider(this).get(PagedListViewModel::class.java) }

    override fun getHelper(): PagedListViewModel
        = viewModelLazy

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Refreshing and then setting RESULT_OK lets the caller know that something changed
            // further down the chain.
            helper.refresh()
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.viewModel = helper
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        intent.getStringExtra("ik1")?.apply {
            helper.selectedId.value = this
        }
        // The list loads only when "ik2" is present; without it, refresh is never called on start.
        intent.getStringExtra("ik2")?.apply {
            helper.setContactId(this)
            helper.refresh()
        }
    }
}
