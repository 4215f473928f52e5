/*
 * Feedback detail screen that takes its content from detailResult in FeedbackDetailViewModel,
 * while the intent carries only an id and labels. It hands the feedback id from "ik1" to the
 * helper and shows what detailResult delivers: node name, author, time, content and the image,
 * audio and file attachments. A "type" extra replaces the default title, and "ik2" supplies an
 * initial node name.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.base.media.detail.MediaDetailBaseActivity
import unnamed.FeedbackDetailBinding
import unnamed.FeedbackDetailViewModel
import unnamed.ToastUtil

/**
 * 反馈详情
 */
class FeedbackDetailActivity(override val layoutId: Int = R.layout.activity_task_feedback_detail) :
    MediaDetailBaseActivity<FeedbackDetailBinding>() {

    override fun getHelper(): FeedbackDetailViewModel = ViewModelProvider(this).get(FeedbackDetailViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle()?.title = "反馈详情"
        bindingView.setVm(helper)

        helper.detailResult().observe(this, Observer {
            helper.loading().value = false
            if (it.success) {
                it.data?.let { data ->
                    if (data.nodeName.isNotEmpty()) {
                        helper.nodeName().postValue(data.nodeName)
                    }

                    helper.createName().postValue(data.createName)
                    helper.createTime().postValue(data.createTimeStr)
                    showContent(data.content)
                    showImages(data.fileMap.feedBackPicOrVid)
                    showAudio(data.fileMap.feedBackVoi)
                    showFiles(data.fileMap.feedBackAffix)
                }
            } else {
                ToastUtil.show(it.message)
            }
        })

        intent.getStringExtra("type")?.let {
            helper.layoutTitle()?.title = it
        }

        intent.getStringExtra("ik1")?.let {
            // This is set synchronously with value, unlike the postValue calls, so the helper
            // holds the id before onCreate returns.
            helper.feedbackId().value = it
        }
        intent.getStringExtra("ik2")?.let {
            helper.nodeName().postValue(it)
        }
    }

}
