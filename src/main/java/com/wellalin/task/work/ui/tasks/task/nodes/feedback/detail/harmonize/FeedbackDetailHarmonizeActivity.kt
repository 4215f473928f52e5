/*
 * Shows one feedback record: the id from the launching intent is written to the view model, and
 * the observed detailResponse fills the node, creator and time fields and hands content, pictures
 * or videos, voice and attachments to the base class's display methods. Subclasses keep this flow
 * and only replace the title after super.onCreate.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.base.media.detail.MediaDetailBaseActivity

import unnamed.FeedbackDetailHarmonizeBinding
import unnamed.FeedbackDetailHarmonizeViewModel
import unnamed.ToastUtil

open class FeedbackDetailHarmonizeActivity(override val layoutId: Int = R.layout.activity_task_feedback_detail_harmonize) :
    MediaDetailBaseActivity<FeedbackDetailHarmonizeBinding>() {

    override fun getLayoutResId() = layoutId

    /**
     * Lazy, so the view model is first fetched from the provider when getHelper is called in
     * onCreate.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this).get(FeedbackDetailHarmonizeViewModel::class.java) }

    override fun getHelper() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.setTitle("反馈详情")


        // The binding gets the view model before the observer is registered, so layout expressions
        // can read the fields it fills.
        bindingView.helper = getHelper()
        getHelper().detailResponse.observe(this, Observer {
            // The loading flag is cleared on both success and failure.
            getHelper().loading.value = false
            if (it.success) {
                // A successful response with null data changes nothing on screen.
                it.data?.let { detail ->
                    getHelper().nodeName.postValue(detail.nodeName)
                    getHelper().createName.postValue(detail.createName)
                    getHelper().createTimeStr.postValue(detail.createTimeStr)

                    showContent(detail.content)
                    showImages(detail.fileMap.feedBackPicOrVid)
                    showAudio(detail.fileMap.feedBackVoi)
                    showFiles(detail.fileMap.feedBackAffix)
                }
            } else {
                ToastUtil.show(it.message)
            }
        })
        // Setting the feedback id triggers loading of the detail
        intent.getStringExtra("ik1")?.let {
            getHelper().feedbackId.value = it
        }
    }
}
