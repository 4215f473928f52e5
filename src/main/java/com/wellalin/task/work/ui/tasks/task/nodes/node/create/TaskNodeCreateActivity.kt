/*
 * Form for creating a task node, with its fields bound to the view model and filtered for emoji
 * and length. A counter follows the content length. The view model's create result either returns
 * the new data to the caller or re-enables submitting and shows the message. Task and parent ids
 * from the intent go into the pending node parameters.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.node.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.EmojiInputFilter
import unnamed.TaskNodeEditBindingBase
import unnamed.TaskNodeViewModel
import unnamed.ToastUtil

class TaskNodeCreateActivity(override val layoutId: Int = R.layout.activity_task_node_create) : BaseActivityDataBinding<TaskNodeEditBindingBase>() {

    private val viewModel by lazy { ViewModelProvider(this).get(TaskNodeViewModel::class.java) }
    override fun getHelper(): TaskNodeViewModel = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.setViewModel(helper)
        // The name allows at most 10 characters and the content at most 500, with EmojiInputFilter
        // applied before the length limit.
        bindingView.etvNodeName.filters= arrayOf<InputFilter>(EmojiInputFilter(),InputFilter.LengthFilter(
            10))
        bindingView.etvNodeContent.filters= arrayOf<InputFilter>(EmojiInputFilter(),InputFilter.LengthFilter(500))
        bindingView.etvNodeContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                
            }

            override fun afterTextChanged(s: Editable) {
                // The counter text is the current length over the limit, so 37 typed characters
                // show "37/500".
                helper.contentLength().value="${s.length}/500"
            }

        })
        helper.createResult().observe(this) {
            helper.loading().value = false
            if (it.success) {
                setResult(Activity.RESULT_OK, Intent().putExtra("ik1", it.data))
                finish()
            }else{
                // Making the title's right button clickable again lets the user submit once more
                // after a failure.
                bindingView.include.tvRight.isClickable=true
                ToastUtil.show(it.message)
            }
        }
        intent.getStringExtra("ik1")?.let {
            // The ids are stored only when nodeParam already holds a value; otherwise the safe
            // call drops them.
            helper.nodeParam().value?.taskId = it
        }
        intent.getStringExtra("ik2")?.let {
            helper.nodeParam().value?.nodepId = it
        }
    }

}
