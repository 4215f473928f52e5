/*
 * Read-only feedback detail shown from a TaskAuthLogResult passed in the "ik1" extra, without any
 * request from this screen. Unlike the termination variant, it also posts the auth status and
 * shows the content without a prefix. Attachments go through MediaDetailBaseActivity's image,
 * audio and file helpers.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.model.TaskAuthLogResult
import com.wellalin.task.work.ui.tasks.task.base.media.detail.MediaDetailBaseActivity
import unnamed.BaseScrollTitleBinding
import unnamed.DetailViewModel

/**
 * 反馈详情
 */
open class FeedbackDetailReasonActivity(override val layoutId: Int = R.layout.activity_task_feedback_detail_reason) :
    MediaDetailBaseActivity<BaseScrollTitleBinding>() {

    override fun getHelper(): DetailViewModel = ViewModelProvider(this).get(DetailViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.title = "反馈详情"
        bindingView.setVm(helper)

        // If the extra is missing, only the title is filled in and nothing else is posted.
        intent.getParcelableExtra<TaskAuthLogResult>("ik1")?.let {
            helper.authStatus().postValue(it.authStatus)
            helper.title().postValue(it.title)
            helper.createName().postValue(it.createName)
            helper.createTime().postValue(it.createTimeStr)
            helper.content().postValue(it.content)
            showImages(it.fileMap.feedBackPicOrVid)
            showAudio(it.fileMap.feedBackVoi)
            showFiles(it.fileMap.feedBackAffix)
        }
    }
}
