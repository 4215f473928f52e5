/*
 * Detail screen for a job entry that reuses the shared detail UI and only sets its title and type
 * label after the base setup.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.job.detail

import android.os.Bundle
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskDetailUIActivity

class JobDetailActivity:JobAskDetailUIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.setTitle("工作联系单")
        helper.typeLabel().value = "联系单"
    }

}
