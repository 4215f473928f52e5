/*
 * A create form for a job or ask entry. Its shared TaskFeedbackViewModel is exposed as helper and
 * holds the form state. The title's right-hand action validates the input and then hands off to
 * queueFilesForUpload from MediaCreateBaseActivity. Picking a target opens
 * PersonPageSearchActivity with request code 100, and the result fills in the contact id and
 * target name. The content field is capped at 500 characters, and a live counter is kept in
 * helper.contentCount.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.base.media.MediaCreateBaseActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.create.JobCreateActivity
import com.wellalin.task.work.ui.tasks.task.person.PersonPageSearchActivity
import unnamed.AppConfig
import unnamed.EmojiInputFilter
import unnamed.ItemListener
import unnamed.JobAskCreateBinding
import unnamed.RetryListener
import unnamed.TaskFeedbackViewModel

open class JobAskCreateUIActivity(override val layoutId: Int = R.layout.activity_job_ask_create) : MediaCreateBaseActivity<JobAskCreateBinding>() {
    /**
     * A retry does nothing except set helper.submitState to true, so the resubmission runs through
     * whatever observes that value.
     */
    private var retryListener: RetryListener = object : RetryListener {
        override fun onRetry() {
            helper.submitState.value = true
        }
    }

    override val completionHandler: RetryListener
        get() = retryListener

    /**
     * ViewModelProvider scopes the model to this activity, so the same instance, with its form
     * state, survives configuration changes.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this).get(TaskFeedbackViewModel::class.java) }

    override fun getHelper(): TaskFeedbackViewModel
        = viewModelLazy

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker launched further down uses request code 100, so other results are
        // ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            data?.getStringExtra("ik1")?.apply {
                helper.setContactId(this)
            }
            data?.getStringExtra("ik2")?.apply {
                // postValue delivers the name on the main thread later, not synchronously like
                // setValue.
                helper.targetName.postValue(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.apply {
            setTvRightText("保存")
            tvRightListener?.apply {
                value = ItemListener {
                    // When the user is not logged in, or validation fails, the tap does nothing.
                    if (AppConfig.isLoggedIn()) {
                        if (helper.validateInput()) {
                            queueFilesForUpload()
                        }
                    }
                }
            }
        }
        bindingView.viewModel = helper
        // The length filter stops input beyond 500 characters, so the counter never exceeds
        // 500/500.
        bindingView.etvContent.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(500))
        bindingView.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // For example, typing 12 characters sets the counter to "12/500".
                helper.contentCount.value = "${s.length}/500"
            }
        })
        helper.pickerAction.observe(this, Observer<Int> {
            if (it == R.id.tv_target) {
                val intent = Intent(this, PersonPageSearchActivity::class.java)
                // A JobCreateActivity subclass sends picker mode "2" and every other subclass
                // sends "3"; the current contactId is passed along as well.
                if (this is JobCreateActivity) {
                    intent.putExtra("ik1", "2")
                } else {
                    intent.putExtra("ik1", "3")
                }
                intent.putExtra("ik2", helper.contactId)
                startActivityForResult(intent, 100)
            }
        })
        // An optional contact name from the launching intent pre-fills the form.
        intent.getStringExtra("ik1")?.apply {
            helper.setContactName(this)
        }
    }
}
