package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize

import android.os.Bundle

class FeedbackDetailJobActivity : FeedbackDetailHarmonizeActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Overrides the generic title because super.onCreate has already set its own.
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.setTitle("工作联系单反馈")
    }
}
