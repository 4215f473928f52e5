/*
 * Read-only view of a termination feedback built entirely from a TaskAuthLog passed in the "ik1"
 * extra, with no request made by this screen. Text fields go to the DetailAbortViewModel, and
 * attachments are shown through MediaDetailBaseActivity's image, audio and file helpers.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.model.TaskAuthLog
import com.wellalin.task.work.ui.tasks.task.base.media.detail.MediaDetailBaseActivity
import unnamed.DetailAbortViewModel
import unnamed.FeedbackDetailAbortBinding

/**
 * 反馈详情
 */
open class FeedbackDetailAbortActivity(override val layoutId: Int = R.layout.activity_task_feedback_detail_abort) :
    MediaDetailBaseActivity<FeedbackDetailAbortBinding>() {

    override fun getHelper(): DetailAbortViewModel = ViewModelProvider(this).get(DetailAbortViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.title = "反馈详情"
        bindingView.setVm(helper)

        // Without the extra, only the title is set; the content is shown with a "反馈：" prefix.
        intent.getParcelableExtra<TaskAuthLog>("ik1")?.let {
            helper.title().postValue(it.title)
            helper.createName().postValue(it.createName)
            helper.createTime().postValue(it.createTimeStr)
            helper.content().postValue("反馈：${it.content}")
            showImages(it.fileMap.feedBackPicOrVid)
            showAudio(it.fileMap.feedBackVoi)
            showFiles(it.fileMap.feedBackAffix)
        }
    }
}
