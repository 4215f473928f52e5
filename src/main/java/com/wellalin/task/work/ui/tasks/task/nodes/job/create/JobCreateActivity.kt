/*
 * Screen for creating a job entry: it reuses the shared create UI, sets its title and type name,
 * and returns the created item to the caller once the view model reports success.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.job.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskCreateUIActivity
import unnamed.JobCreateViewModel
import unnamed.ToastUtil

class JobCreateActivity:JobAskCreateUIActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(JobCreateViewModel::class.java) }
    override fun getHelper(): JobCreateViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        helper.layoutTitle()?.setTitle("新增工作联系单")
        helper.typeName().value="工作联系单"
        helper.jobCreateResult.observe(this) {
            helper.loading().value = false
            if (it.success) {
                val intent=Intent()
                // On success the created data goes back under "ik1" with RESULT_OK; on failure the
                // screen stays open and only shows the message.
                intent.putExtra("ik1", it.data)
                setResult(Activity.RESULT_OK,intent)
                finish()
            } else ToastUtil.show(it.message)
        }
        super.onCreate(savedInstanceState)
    }

}
