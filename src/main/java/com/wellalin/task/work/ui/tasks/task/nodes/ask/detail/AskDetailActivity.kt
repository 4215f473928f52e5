/*
 * Detail screen for a 请示 that only sets the page title and the detail heading to that word.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.ask.detail

import android.os.Bundle
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskDetailUIActivity

class AskDetailActivity : JobAskDetailUIActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helper.layoutTitle?.title = "请示"
        helper.detailTitle.value = "请示"
    }
}
