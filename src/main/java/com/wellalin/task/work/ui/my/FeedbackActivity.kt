/*
 * Collects free-text feedback. The input rejects emoji and stops at 500 characters, and a watcher
 * keeps the view model's counter text current. submitResult closes the screen on success and shows
 * the server's message in every case.
 */
package com.wellalin.task.work.ui.my

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import unnamed.EmojiInputFilter
import unnamed.FeedbackBinding
import unnamed.FeedbackViewModel2
import unnamed.ToastUtil

class FeedbackActivity(override val layoutId: Int = R.layout.activity_feedback) :
    BaseActivityDataBinding<FeedbackBinding>() {

    override fun getLayoutResId(): Int {
        return layoutId
    }

    private val viewModelLazy: Lazy<FeedbackViewModel2> =
        lazy { ViewModelProvider(this).get(FeedbackViewModel2::class.java) }

    override fun getHelper(): FeedbackViewModel2 {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.helper = getHelper()
        getHelper()!!.layoutTitle?.setTitle("意见反馈")
        // Both filters apply to typed and pasted text, and the length limit keeps the counter
        // below from going past 500.
        bindingView.etvContent.setFilters(arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(500)))
        bindingView.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Counts characters after filtering, so 12 accepted characters show as "12/500".
                getHelper()!!.counterText!!.setValue(s.length.toString() + "/500")
            }
        })
        getHelper()!!.submitResult.observe(
            this, Observer<BaseResponse<Any?>> { response: BaseResponse<Any?>? ->
                if (response!!.success) {
                    finish()
                }
                // The toast runs on both outcomes; finish() only schedules closing, so the message
                // still appears after a successful submit.
                ToastUtil.show(response.message)
            })
    }
}
