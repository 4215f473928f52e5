/*
 * Shows one job or ask detail loaded into helper.jobDetail. Setting helper.taskId from the
 * launching intent starts the load. When the result arrives, the observer fills the creator, time
 * and content fields, the image, audio and file strips, and the feedback list, and shows the
 * feedback button only if the user may add one. Any child activity that returns RESULT_OK triggers
 * a reload by re-assigning taskId. Subclasses choose the targets: JobDetailActivity opens the job
 * variants and other subclasses open the ask variants.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.Audio
import com.wellalin.task.work.model.FileResult
import com.wellalin.task.work.model.JobDetail
import com.wellalin.task.work.model.JobDetailFeedback
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize.FeedbackDetailAskActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize.FeedbackDetailJobActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import unnamed.ItemListener
import unnamed.JobFeedbackAdapter
import unnamed.AudioAdapter
import unnamed.FileAdapter
import unnamed.ImageAdapter
import unnamed.ToastUtil
import unnamed.TaskFeedbackBindingBase
import unnamed.BaseAdapter
import unnamed.TaskFeedbackViewModel

open class JobAskDetailUIActivity(override val layoutId: Int = R.layout.activity_job_detail) : BaseActivityDataBinding<TaskFeedbackBindingBase>() {

    private val viewModelLazy by lazy { ViewModelProvider(this).get(TaskFeedbackViewModel::class.java) }

    override fun getHelper(): TaskFeedbackViewModel
        = viewModelLazy

    /**
     * The audio strip and its label stay at their layout default when the list is empty; they are
     * only ever made visible here.
     */
    private fun showAudioList(audios: List<FileResult>) {
        if (audios.isNotEmpty()) {
            val adapter = AudioAdapter(this)
            for (file in audios) {
                // An empty or unreadable duration counts as 0; a decimal value is truncated to
                // whole seconds.
                val audio = Audio(file.fileUrl, false, if (TextUtils.isEmpty(file.duration)) {
                    0
                } else {
                    // For example, a duration of "12.7" becomes 12, and "abc" becomes 0.
                    file.duration.toDoubleOrNull()?.toInt() ?: 0
                }, 0, file.fileId)
                adapter.addItem(audio)
            }
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            bindingView.recyclerViewHAudio.layoutManager = linearLayoutManager
            bindingView.recyclerViewHAudio.adapter = adapter
            bindingView.recyclerViewHAudio.visibility = View.VISIBLE
            bindingView.tvLabelAudio.visibility = View.VISIBLE
        }
    }

    /**
     * The line count is checked inside post because it is not reliable until the TextView has been
     * laid out.
     */
    private fun showContent(content: String) {
        bindingView.tvContent.text = content
        bindingView.tvContent.post {
            // Text of five or more lines starts collapsed to 5 lines with the toggle shown;
            // shorter text hides the toggle.
            if (bindingView.tvContent.lineCount >= 5) {
                bindingView.tvContent.maxLines = 5
                // tvFold.isSelected records the state: true means collapsed, and each click flips
                // it together with the label and maxLines.
                bindingView.tvFold.isSelected = true
                bindingView.tvFold.text = "展开"
                bindingView.tvFold.visibility = View.VISIBLE
                bindingView.tvFold.setOnClickListener {
                    if (bindingView.tvFold.isSelected) {
                        bindingView.tvFold.isSelected = false
                        bindingView.tvFold.text = "收起"
                        // When expanded, the text is still limited to 115 lines.
                        bindingView.tvContent.maxLines = 115
                    } else {
                        bindingView.tvFold.isSelected = true
                        bindingView.tvFold.text = "展开"
                        bindingView.tvContent.maxLines = 5
                    }
                }
            } else {
                bindingView.tvFold.visibility = View.GONE
            }
        }
    }

    /**
     * The label, the list and the auto-scroll appear only when there is at least one feedback.
     */
    private fun showFeedbacks(feedbacks: List<JobDetailFeedback>) {
        if (feedbacks.isNotEmpty()) {
            bindingView.tvLabelFeedback.visibility = View.VISIBLE
            bindingView.recyclerViewFeedback.visibility = View.VISIBLE
            val jobFeedbackAdapter = JobFeedbackAdapter(this)
            jobFeedbackAdapter.addItemsAndNotify(feedbacks,true)
            jobFeedbackAdapter.mItemClickListener = object : ItemListener<JobDetailFeedback> {
                override fun onItemClick(feedback: JobDetailFeedback) {
                    val intent = if (this@JobAskDetailUIActivity is JobDetailActivity) {
                        Intent(this@JobAskDetailUIActivity,FeedbackDetailJobActivity::class.java)
                    } else {
                        Intent(this@JobAskDetailUIActivity,FeedbackDetailAskActivity::class.java)
                    }
                    intent.putExtra("ik1",feedback.feedbackId)
                    // Request code 100 goes to onActivityResult, which reloads on any RESULT_OK,
                    // so a changed feedback refreshes this page.
                    startActivityForResult(intent,100)
                }
            }
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            bindingView.recyclerViewFeedback.layoutManager = linearLayoutManager
            bindingView.recyclerViewFeedback.adapter = jobFeedbackAdapter
            // The scroll is posted so it runs after the new list has been laid out, bringing the
            // feedbacks into view.
            bindingView.scrollView.post {
                // 130 is View.FOCUS_DOWN
                bindingView.scrollView.fullScroll(130)
            }
        }
    }

    /**
     * data.feedbackAuth decides whether the divider and the feedback button are shown.
     */
    private fun setupFeedbackButton(data: JobDetail) {
        if (data.feedbackAuth) {
            bindingView.lineView.visibility = View.VISIBLE
            bindingView.imgFeedback.visibility = View.VISIBLE
            bindingView.imgFeedback.setOnClickListener {
                val intent = Intent(this, FeedbackCreateActivity::class.java)
                intent.putExtra("ik1",data.harmonizeId)
                intent.putExtra("ik2",data.taskId)
                // The "ik3" type is "2" for JobDetailActivity and "3" for AskDetailActivity; any
                // other subclass sends no type.
                if (this is JobDetailActivity) {
                    intent.putExtra("ik3","2")
                } else if (this is AskDetailActivity) {
                    intent.putExtra("ik3","3")
                }
                startActivityForResult(intent,100)
            }
        } else {
            bindingView.lineView.visibility = View.GONE
            bindingView.imgFeedback.visibility = View.GONE
        }
    }

    private fun showFiles(files: List<FileResult>) {
        if (files.isNotEmpty()) {
            bindingView.tvLabelFile.visibility = View.VISIBLE
            bindingView.recyclerViewHFile.visibility = View.VISIBLE

            val adapter: BaseAdapter<FileResult> = FileAdapter(this)
            adapter.setItemsAndNotify(files,true)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            bindingView.recyclerViewHFile.layoutManager = linearLayoutManager
            bindingView.recyclerViewHFile.adapter = adapter
        }
    }

    private fun showImages(images: List<FileResult>) {
        if (images.isNotEmpty()) {
            bindingView.tvLabelImg.visibility = View.VISIBLE
            bindingView.recyclerViewHImg.visibility = View.VISIBLE

            val adapter: BaseAdapter<FileResult> = ImageAdapter(this)
            adapter.setItemsAndNotify(images,true)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            bindingView.recyclerViewHImg.layoutManager = linearLayoutManager
            bindingView.recyclerViewHImg.adapter = adapter
        }
    }

    /**
     * The request code is not checked, so a RESULT_OK from any child reloads the detail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            helper.taskId.apply {
                // setValue notifies observers even when the value is unchanged, so re-assigning
                // the current id, for example "t1" to "t1", re-triggers anything derived from
                // taskId.
                value = value
            }
        }
    }

    /**
     * Back finishes the activity directly and skips the superclass handling, keeping whatever
     * result has been set.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.apply {
            setTvRightText("任务详情")
        }
        bindingView.viewModel = helper
        helper.jobDetail.observe(this, Observer {
            // The loading indicator is cleared for both success and failure; a success with null
            // data changes nothing else.
            helper.loading.value = false
            if (it.success) {
                it.data?.let { data ->
                    helper.setTaskId(data.taskId)
                    setupFeedbackButton(data)

                    helper.createName.postValue(data.createName)
                    helper.harmonizeUserName.postValue(data.harmonizeUserName)
                    helper.createTime.postValue(data.createTimeStr)

                    showContent(data.content)
                    showImages(data.fileMap.harmonizePicOrVid)
                    showAudioList(data.fileMap.harmonizeVoi)
                    showFiles(data.fileMap.harmonizeAffix)

                    showFeedbacks(data.feedBackResults)
                    // RESULT_OK is reported after every successful load, so the caller can refresh
                    // even if nothing was edited here.
                    setResult(Activity.RESULT_OK)
                }
            } else {
                ToastUtil.showToast(it.message)
            }
        })
        intent.getStringExtra("ik1")?.apply {
            // Assigning the id from "ik1" starts the first load.
            helper.taskId.value = this
        }
        // The title's right-hand action exists only when a remind id is passed in (opened from a
        // reminder), and it opens the main detail of the task the loaded detail belongs to.
        intent.getStringExtra("ik2")?.apply {
            helper.setContactId(this)
            helper.layoutTitle?.apply {
                tvRightListener?.value = ItemListener {
                    val intent = Intent(this@JobAskDetailUIActivity, TaskDetailMainActivity::class.java)
                    intent.putExtra("ik1",helper.detailTaskId)
                    intent.putExtra("ik2",helper.contactName)
                    startActivity(intent)
                }
            }
        }
        // The optional contact name from "ik3" is the value used later as "ik2" when opening
        // TaskDetailMainActivity.
        intent.getStringExtra("ik3")?.apply {
            helper.setContactName(this)
        }
    }
}
