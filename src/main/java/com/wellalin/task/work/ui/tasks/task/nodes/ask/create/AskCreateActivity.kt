/*
 * Screen for adding a 请示 to a task node. It sets the titles, and when the job result succeeds it
 * returns its data to the caller under ik1 with RESULT_OK and finishes. On failure it stays open
 * and shows the message.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.ask.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskCreateUIActivity
import unnamed.AskCreateViewModel
import unnamed.ToastUtil

class AskCreateActivity : JobAskCreateUIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helper.layoutTitle?.title = "新增请示"
        helper.titleLiveData.value = "请示"

        helper.jobResult.observe(this, Observer {
            // Loading is cleared before branching, so it stops however the job ends.
            helper.loading.value = false
            if (it.success) {
                val intent = Intent()
                intent.putExtra("ik1", it.data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtil.showToast(it.message)
            }
        })
    }

    private val viewModel by lazy { ViewModelProvider(this)[AskCreateViewModel::class.java] }

    override fun getHelper(): AskCreateViewModel
        = viewModel
}
