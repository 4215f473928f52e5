/*
 * Reuses the harmonize feedback detail screen, replacing the title its parent sets with its own.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize

import android.os.Bundle

class FeedbackDetailAskActivity : FeedbackDetailHarmonizeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.setTitle("请示反馈")
    }
}
