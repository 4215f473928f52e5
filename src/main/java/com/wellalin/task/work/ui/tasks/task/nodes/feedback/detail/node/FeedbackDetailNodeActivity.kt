/*
 * Shows a task node's feedback record the same way as the harmonize detail screen, but through the
 * task summary view model, and also keeps the record's taskId. When the launching intent carries
 * "ik2", that value is stored as nodeId and the title's right-hand text becomes a link to
 * TaskDetailMainActivity with the kept taskId and nodeId.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.base.media.detail.MediaDetailBaseActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity

import unnamed.Callback2
import unnamed.TaskSummaryBindingBase
import unnamed.TaskSummaryViewModel
import unnamed.ToastUtil

class FeedbackDetailNodeActivity(override val layoutId: Int = R.layout.activity_task_feedback_detail_node) :
    MediaDetailBaseActivity<TaskSummaryBindingBase>() {

    override fun getLayoutResId() = layoutId

    private val viewModelLazy by lazy { ViewModelProvider(this).get(TaskSummaryViewModel::class.java) }

    override fun getHelper() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.setTitle("任务节点反馈")
        // The right text is shown in every case; only its click action depends on "ik2".
        getHelper().layoutTitle?.setTvRightText("任务详情")

        bindingView.helper = getHelper()
        getHelper().detailResponse.observe(this, Observer {
            // Loading is cleared whether the request succeeded or not.
            getHelper().loading.value = false
            if (it.success) {
                it.data?.let { detail ->
                    getHelper().nodeName.postValue(detail.nodeName)
                    getHelper().createName.postValue(detail.createName)
                    getHelper().createTimeStr.postValue(detail.createTimeStr)

                    showContent(detail.content)
                    showImages(detail.fileMap.feedBackPicOrVid)
                    showAudio(detail.fileMap.feedBackVoi)
                    showFiles(detail.fileMap.feedBackAffix)
                    // taskId is set only here, so tapping the link before a successful response
                    // sends whatever the view model held before.
                    getHelper().taskId = detail.taskId
                }
            } else {
                ToastUtil.show(it.message)
            }
        })
        intent.getStringExtra("ik1")?.let {
            getHelper().feedbackId.value = it
        }
        // The task detail link is only offered when opened from a reminder (its remind id in "ik2")
        intent.getStringExtra("ik2")?.let {
            getHelper().nodeId = it
            getHelper().layoutTitle?.tvRightListener?.value = Callback2<View> {
                // The intent is built at tap time, so taskId and nodeId are read then, not when
                // the listener is attached.
                val intent = Intent(this@FeedbackDetailNodeActivity, TaskDetailMainActivity::class.java)
                intent.putExtra("ik1", getHelper().taskId)
                intent.putExtra("ik2", getHelper().nodeId)
                startActivity(intent)
            }
        }
    }
}
