/*
 * Drives the shared task create and update form by binding the layout to a task ViewModel, here
 * called helper, and feeding user actions back into it. Title and content fields get emoji and
 * length filters, and a watcher keeps a live content counter. Clicks arrive through
 * helper.clickEvent; picker screens are opened with request codes 100, 101 and 102, and
 * onActivityResult writes their extras back into helper LiveData. Submitting asks the helper to
 * validate first, and files are queued for upload only when it returns true. Subclasses override
 * getHelper to supply a more specific ViewModel.
 */
package com.wellalin.task.work.ui.tasks.task.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.base.media.MediaCreateBaseActivity
import com.wellalin.task.work.ui.tasks.task.list.TaskListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.list.TaskNodeListActivity
import com.wellalin.task.work.ui.tasks.task.person.PersonPageSearchActivity
import unnamed.AppConfig
import unnamed.BackCallback
import unnamed.BaseTaskViewModel
import unnamed.DataCallback
import unnamed.DatePickerDialog
import unnamed.DateUtil
import unnamed.EmojiInputFilter
import unnamed.TaskCreateUpdateBinding

/**
 * 创建更新任务基类 UI 控制
 */
open class TaskCreateUpdateBaseUIActivity(
    override val layoutId: Int = R.layout.activity_task_create_update
) : MediaCreateBaseActivity<TaskCreateUpdateBinding>() {

    /**
     * ViewModelProvider scoped to this activity hands back the same instance across configuration
     * changes, so form state survives rotation.
     */
    override fun getHelper(): BaseTaskViewModel = run {
        ViewModelProvider(this).get(BaseTaskViewModel::class.java)
    }

    /**
     * Leaving the screen through this callback cancels the edit in the helper.
     */
    override var completionHandler: BackCallback = BackCallback { helper.cancelEdit() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled, so a cancelled picker leaves the current values untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Both extras are read on their own, so a missing one leaves its field
                    // unchanged.
                    data?.getStringExtra("ik1")?.let { helper.setPersonId(it) }
                    data?.getStringExtra("ik2")?.let { helper.personName.postValue(it) }
                }

                // 制定流程环节
                101 -> {
                    if (data != null) {
                        // A positive count becomes a progress string, for example 3 gives "0/3";
                        // zero or a missing extra clears the text to "".
                        data.getIntExtra("ik1", 0).takeIf { it > 0 }?.let { taskCount ->
                            helper.nodeProgress.postValue("0/$taskCount")
                        } ?: helper.nodeProgress.postValue("")
                    }
                }

                // 选择关联任务
                102 -> {
                    if (data != null) {
                        // For example 2 gives "2", while zero or a missing extra clears the field
                        // to "".
                        data.getIntExtra("ik1", 0).takeIf { it > 0 }?.let { taskCount ->
                            helper.taskCount.postValue(taskCount.toString())
                        } ?: helper.taskCount.postValue("")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用Data Binding对象bindingView设置该Activity对应的ViewModel
        bindingView.apiOf(helper)

        // Title is capped at 100 characters and content at 500, which matches the "/500" counter
        // below.
        bindingView.include.etvTitle.filters =
            arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(100))
        bindingView.include.etvContent.filters =
            arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(500))

        // 监听内容文本数量变化
        bindingView.include.etvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The watcher fires on the UI thread, so value is set directly; 42 characters
                // shows as "42/500".
                helper.contentCount.value = "${s.length}/500"
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Nothing is wired if layoutTitle or its listener is null; otherwise a tap submits as a
        // non-draft only when AppConfig.isValidClick() is true.
        helper.layoutTitle?.tvRightListener?.value = object : DataCallback<View?> {
            override fun call(data: View?) {
                if (AppConfig.isValidClick()) {
                    submitTask(false)
                }
            }
        }

        // 监听控件点击事件
        helper.clickEvent.observe(
            this
        ) { id: Int? ->
            when (id) {
                //选择负责人
                R.id.llPerson -> {
                    Intent(this, PersonPageSearchActivity::class.java).also {
                        it.putExtra("ik1", "1")
                        it.putExtra("ik2", helper.selectedPersonIds)
                        // The result comes back under request code 100 above.
                        startActivityForResult(it, 100)
                    }
                }

                R.id.llDueDate -> showDatePicker()

                R.id.llPriorityL -> helper.setPriority("priority_1") // 选择优先级 低

                R.id.llPriorityM -> helper.setPriority("priority_2") // 选择优先级 中

                R.id.llPriorityH -> helper.setPriority("priority_3") // 选择优先级 高

                //制定流程环节
                R.id.llFlow -> {
                    Intent(this, TaskNodeListActivity::class.java).also {
                        it.putExtra("ik1", helper.taskId)
                        // The result is handled under request code 101 above.
                        startActivityForResult(it, 101)
                    }
                }

                //选择关联任务
                R.id.llRelationTask -> {
                    Intent(this, TaskListActivity::class.java).also {
                        it.putExtra("ik1", helper.taskId)
                        // The result is handled under request code 102 above.
                        startActivityForResult(it, 102)
                    }
                }
            }
        }
    }

    /**
     * 打开日期选择器
     */
    fun showDatePicker() {
        // The range runs from the current moment up to the end of 2050.
        val minDate = System.currentTimeMillis()
        val maxDate = DateUtil.toMillis("2050-12-31", false)

        val configDate = DatePickerDialog(
            this,
            object : DatePickerDialog.OnDateSelectedListener {

                override fun onDateSelected(millis: Long) {
                    // The picked millis are formatted and posted to dueDate.
                    helper.dueDate.postValue(DateUtil.format(millis, true))
                }
            },
            minDate,
            maxDate,
        )
        configDate.setShowYear(false)
        configDate.setShowMonth(true)
        configDate.setShowDay(false)
        configDate.setShowTime(false)

        val dueDate = helper.dueDate.value

        // 回显指定的日历控件时间
        if (TextUtils.isEmpty(dueDate)) {
            configDate.setDefaultMillis(minDate)
        } else {
            configDate.setDefaultDate(dueDate!!)
        }
    }

    //提交任务
    fun submitTask(isDraft: Boolean) {
        // queueFilesForUpload runs only after the helper accepts the submission.
        if (helper.validateAndSubmit(isDraft)) {
            queueFilesForUpload()
        }
    }

    fun submitTaskDirectly() {
        // Same upload step, but gated by helper.submitDirectly instead of validateAndSubmit.
        if (helper.submitDirectly()) {
            queueFilesForUpload()
        }
    }
}
