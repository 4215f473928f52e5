/*
 * Shows one task's detail screen and starts the screens that act on it. The task id arrives in the
 * launch intent, and the view model reloads the task. Each result reaches TaskDetailObserver,
 * which fills the view model's LiveData, shows or hides the action buttons, attaches listener
 * objects and builds the node list. Dialog confirmations and node actions write trigger or node-id
 * LiveData on the view model, and the outcomes come back through the response observers set up in
 * onCreate. A child screen that returns RESULT_OK causes a reload, and a successful accept, audit
 * or finish closes the screen with RESULT_OK.
 */
package com.wellalin.task.work.ui.tasks.task.base.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskAuthLogResult
import com.wellalin.task.work.model.TaskDetailBase
import com.wellalin.task.work.model.TaskDetailNodeItem
import com.wellalin.task.work.ui.tasks.task.base.media.detail.MediaDetailBaseActivity
import com.wellalin.task.work.ui.tasks.task.base.update.TaskUpdateResendActivity
import com.wellalin.task.work.ui.tasks.task.list.TaskListActivity
import com.wellalin.task.work.ui.tasks.task.list.unfinished.TaskListUnfinishedActivity
import com.wellalin.task.work.ui.tasks.task.log.TaskAuthLogsActivity
import com.wellalin.task.work.ui.tasks.task.main.update.TaskUpdateMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.list.AskListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailReasonActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.list.FeedbackListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.list.JobListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.create.TaskNodeCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.detail.TaskNodeDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.update.TaskNodeUpdateActivity
import unnamed.TaskDetailViewModel
import unnamed.TaskNodeAdapter
import unnamed.ActivityTaskDetailBinding
import unnamed.ConfirmDialog
import unnamed.ReviewConfirmDialog
import unnamed.ToastUtil
import unnamed.ItemListener

/**
 * 通用任务详情
 */
open class TaskDetailBaseActivity constructor(private val layoutRes: Int) :
    MediaDetailBaseActivity<ActivityTaskDetailBinding>() {

    // 默认布局资源 id
    constructor() : this(2131492926)

    /**
     * Created on first access through ViewModelLoader and scoped to this activity, so every
     * getHelper() call and every observer shares one instance.
     */
    private val viewModel by lazy(ViewModelLoader(this))

    /**
     * Built once by AdapterLoader, so setupNodeList reuses the same adapter on every reload and
     * only replaces its data and listeners.
     */
    @get:JvmName("lazyNodeAdapter")
    private val nodeAdapter by lazy(AdapterLoader(this))

    /**
     * The no-argument constructor lets the system create the activity with the default layout, and
     * subclasses can pass their own layout through the primary constructor.
     */
    override fun getLayoutResId(): Int = layoutRes

    override fun getHelper(): TaskDetailViewModel = viewModel

    /**
     * The only way nested listeners and subclasses reach the lazily built adapter, because the
     * backing property is private.
     */
    fun getNodeAdapter() = nodeAdapter

    /**
     * Request codes used here are 99 for the task list, 101 for node screens and 100 for the flow
     * log, feedback, resend and unfinished-task screens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child that returns RESULT_OK triggers a reload, whatever its request code. A child
        // that returns any other result leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            getHelper().refresh()
            // Only code 100 also passes RESULT_OK on to this screen's caller. For example, a node
            // edited under 101 refreshes this screen but leaves its result unset.
            if (requestCode == 100) {
                setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * 显示任务节点列表
     */
    fun setupNodeList(node: List<TaskDetailNodeItem>) {
        // With an empty list nothing is touched, so the nodes from an earlier load stay on screen.
        if (node.isNotEmpty()) {
            // The listeners below are set again on each non-empty reload, and they read the
            // clicked node item passed in as `it`.
            getNodeAdapter().setData(node, true)
            //详情
            getNodeAdapter().setMItemClickListener {
                // Node screens use request code 101, so a RESULT_OK reply reloads this task but
                // does not set this activity's result.
                val intent = Intent(this@TaskDetailBaseActivity, TaskNodeDetailActivity::class.java)
                intent.putExtra("ik1", it.nodeId)
                startActivityForResult(intent, 101)
            }
            //添加
            getNodeAdapter().setAddClickListener {
                val intent = Intent(this@TaskDetailBaseActivity, TaskNodeCreateActivity::class.java)
                // A new node needs both the task id and the clicked node's id.
                intent.putExtra("ik1", getHelper().taskId)
                intent.putExtra("ik2", it.nodeId)
                startActivityForResult(intent, 101)
            }
            //编辑
            getNodeAdapter().setUpdateClickListener {
                val intent = Intent(this@TaskDetailBaseActivity, TaskNodeUpdateActivity::class.java)
                intent.putExtra("ik1", it.nodeId)
                startActivityForResult(intent, 101)
            }
            //删除
            getNodeAdapter().setDeleteClickListener {
                // Only posts the node id to the view model. No dialog or request is started in
                // this method, and the outcome arrives through the deleteResult observer.
                getHelper().deleteNodeId.value = it.nodeId
            }
            //确认节点完成
            getNodeAdapter().setFinishClickListener {
                // Works like delete: the outcome comes back through the sureNodeResult observer.
                getHelper().sureNodeId.value = it.nodeId
            }
            //作业联系
            getNodeAdapter().setJobClickListener {
                // The job, ask and feedback screens each receive the node name, the node id and
                // the node's own permission flag for adding entries.
                val intent = Intent(this@TaskDetailBaseActivity, JobListActivity::class.java)
                intent.putExtra("ik1", it.name)
                intent.putExtra("ik2", it.nodeId)
                intent.putExtra("ik3", it.isAddJobContact)
                startActivityForResult(intent, 101)
            }
            //问询联系
            getNodeAdapter().setAskClickListener {
                val intent = Intent(this@TaskDetailBaseActivity, AskListActivity::class.java)
                intent.putExtra("ik1", it.name)
                intent.putExtra("ik2", it.nodeId)
                intent.putExtra("ik3", it.isAddSuperiorask)
                startActivityForResult(intent, 101)
            }
            //节点反馈
            getNodeAdapter().setFeedbackClickListener {
                val intent = Intent(this@TaskDetailBaseActivity, FeedbackListActivity::class.java)
                intent.putExtra("ik1", it.name)
                intent.putExtra("ik2", it.nodeId)
                intent.putExtra("ik3", it.isAddNodeFeed)
                startActivityForResult(intent, 101)
            }

            // Layout manager and adapter are attached again on every non-empty reload, and they
            // point at the same adapter instance each time.
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            bindingView.recyclerViewNode.layoutManager = manager
            bindingView.recyclerViewNode.adapter = getNodeAdapter()
        }
    }

    /**
     * 显示审核状态及原因
     *
     * @param authLog
     */
    fun showAuthStatus(status: String?, statusName: String?, authLog: TaskAuthLogResult) {
        // Only statuses "6", "7" and "8" produce a label. Any other status, including null, clears
        // it and hides the reason row.
        if ("6" == status) {//审核未通过
            getHelper().inputText.value = "审核未通过"
        } else if ("7" == status) {//终止
            getHelper().inputText.value = "终止"
        } else if ("8" == status) {//拒绝
            getHelper().inputText.value = "拒绝"
        } else {
            getHelper().inputText.value = ""
        }
        // This reads back the value set just above. That works because the assignment goes through
        // setValue, which updates at once, unlike the postValue calls the observer makes later.
        if (TextUtils.isEmpty(getHelper().inputText.value)) {
            getHelper().taskName.value = ""
            bindingView.tvReasonLabel.visibility = View.GONE
        } else {
            // When a label is shown, the reason content from the auth log goes into taskName.
            getHelper().taskName.value = authLog.content
            bindingView.tvReasonLabel.visibility = View.VISIBLE
            bindingView.tvReasonLabel.setOnClickListener {
                val intent = Intent(this@TaskDetailBaseActivity, FeedbackDetailReasonActivity::class.java)
                // The auth log is changed in place so the reason screen shows the status name as
                // its title, using an empty string when the name is null.
                authLog.title = statusName ?: ""
                intent.putExtra("ik1", authLog)
                startActivity(intent)
            }
        }
    }

    /**
     * Finishes without calling super, so the caller receives only a result set earlier with
     * setResult.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title bar fields are null-safe, so a view model without layoutTitle just skips this
        // setup.
        getHelper().layoutTitle?.title = "任务详情"
        getHelper().layoutTitle?.tvRightText = "流转记录"
        // The flow log opens under code 100, so returning OK from it refreshes this screen and
        // also sets this screen's RESULT_OK.
        getHelper().layoutTitle?.tvRightListener?.value = ItemListener {
            val intent = Intent(this@TaskDetailBaseActivity, TaskAuthLogsActivity::class.java)
            intent.putExtra("ik1", getHelper().taskId)
            intent.putExtra("ik2", getHelper().isEditable)
            startActivityForResult(intent, 100)
        }

        // Binds the view model to the layout before any data loads.
        bindingView.helper = getHelper()

        // Copies rejectReason, which the detail observer fills with the task serial, not with a
        // reason text.
        bindingView.copyButton.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("taskSerial", getHelper().rejectReason.value))
            ToastUtil.show("已复制到系统剪贴板")
        }

        // The task list opens under code 99, so a RESULT_OK reply only refreshes this screen.
        bindingView.taskListButton.setOnClickListener {
            val intent = Intent(this@TaskDetailBaseActivity, TaskListActivity::class.java)
            intent.putExtra("ik1", getHelper().taskId)
            intent.putExtra("ik2", getHelper().isSubmitted)
            startActivityForResult(intent, 99)
        }

        // Each load, including every refresh, runs the full UI rebuild in TaskDetailObserver.
        getHelper().taskDetailResult.observe(this, TaskDetailObserver(this))

        // Delete and confirm-node outcomes clear the loading flag and reload the task on success.
        // On failure they keep the current data and show the server message.
        getHelper().deleteResult.observe(this, Observer { response ->
            getHelper().loading.value = false
            if (response.success) {
                getHelper().refresh()
            } else {
                ToastUtil.show(response.message)
            }
        })

        getHelper().sureNodeResult.observe(this, Observer { response ->
            getHelper().loading.value = false
            if (response.success) {
                getHelper().refresh()
            } else {
                ToastUtil.show(response.message)
            }
        })

        // Auth, reject and finish outcomes work alike. On success the screen closes with RESULT_OK
        // so the caller can reload. On failure it shows the message and stays open.
        getHelper().authResult.observe(this, Observer { response ->
            getHelper().loading.value = false
            if (response.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(response.message)
            }
        })

        getHelper().rejectResult.observe(this, Observer { response ->
            getHelper().loading.value = false
            if (response.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(response.message)
            }
        })
        getHelper().finishResult.observe(this, Observer { response ->
            getHelper().loading.value = false
            if (response.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.show(response.message)
            }
        })

        //类型
        intent.getStringExtra("type")?.let {
            // Type and editable state are set before the task id so that they are already in place
            // when refresh runs below.
            getHelper().setAttachmentName(it)
        }

        //编辑状态
        intent.getStringExtra("ik2")?.let {
            getHelper().setEditable(it)
        }

        //任务主键
        intent.getStringExtra("ik1")?.let {
            // The first load happens only when the "ik1" extra is present. Without it, no refresh
            // is started here and the screen shows no task data.
            getHelper().setTaskId(it)
            getHelper().refresh()
        }
    }

    /**
     * Holds the activity so that the nested click listeners can reach the view model and views
     * through observer.activity.
     */
    private class TaskDetailObserver(val activity: TaskDetailBaseActivity) :
        Observer<BaseResponse<TaskDetailBase>> {
        override fun onChanged(response: BaseResponse<TaskDetailBase>) {
            // Loading stops before the success check, so a failed response also clears the
            // spinner.
            activity.getHelper().loading.value = false
            if (response.success) {
                // A successful response with null data changes nothing on screen.
                response.data?.apply {
                    activity.getHelper().setSubmitted(isAddChild)
                    activity.getHelper().setFinished(isFinish)
                    //审核按钮
                    if (this.isDeal) {
                        activity.bindingView.imageFinish.visibility = View.VISIBLE
                        activity.bindingView.imageFinish.setOnClickListener(AuditClickListener(this@apply,this@TaskDetailObserver))
                    } else {
                        activity.bindingView.imageFinish.visibility = View.GONE
                    }

                    //接受任务、创建反馈
                    if (this.isAccept) {
                        activity.bindingView.groupAccept.visibility = View.VISIBLE
                        // Accept and its feedback button share groupAccept, while complete and its
                        // alternate feedback share groupPass, so each group's visibility covers
                        // both buttons.
                        activity.bindingView.acceptButton.setOnClickListener(AcceptTaskClickListener(this@TaskDetailObserver))
                        activity.bindingView.createFeedbackButton.setOnClickListener(CreateFeedbackClickListener(this@TaskDetailObserver))
                    } else {
                        activity.bindingView.groupAccept.visibility = View.GONE
                    }

                    //完成任务、创建反馈
                    if (this.isAuth) {
                        activity.bindingView.groupPass.visibility = View.VISIBLE
                        activity.bindingView.completeButton.setOnClickListener(CompleteTaskClickListener(this@apply,this@TaskDetailObserver))
                        activity.bindingView.createAltFeedbackButton.setOnClickListener(CreateAltFeedbackClickListener(this@TaskDetailObserver))
                    } else {
                        activity.bindingView.groupPass.visibility = View.GONE
                    }

                    // Resend opens the resend editor, and the abort-resend button further down
                    // opens the main-task editor.
                    if (this.isAgainSend) {
                        activity.bindingView.imageResend.visibility = View.VISIBLE
                        //重新发布跳转至任务修改页
                        activity.bindingView.imageResend.setOnClickListener(ResendClickListener(this@TaskDetailObserver))
                    } else {
                        activity.bindingView.imageResend.visibility = View.GONE
                    }
                    if (this.isFinishAgainPublish) {
                        activity.bindingView.imageResendAbort.visibility = View.VISIBLE
                        //跳转至主任务修改页
                        activity.bindingView.imageResendAbort.setOnClickListener(AbortResendClickListener(this@TaskDetailObserver))

                    } else {
                        activity.bindingView.imageResendAbort.visibility = View.GONE
                    }

                    // Runs after all five visibilities are set. The divider shows when at least
                    // one action is shown. isShown also needs every ancestor to be visible, so a
                    // hidden parent hides the divider too.
                    if (activity.bindingView.imageFinish.isShown || activity.bindingView.groupAccept.isShown || activity.bindingView.groupPass.isShown || activity.bindingView.imageResend.isShown || activity.bindingView.imageResendAbort.isShown) {
                        activity.bindingView.lineView.visibility = View.VISIBLE
                    } else {
                        activity.bindingView.lineView.visibility = View.GONE
                    }

                    // showAuthStatus updates inputText and taskName at once, while the fields
                    // posted below are delivered later on the main thread through postValue.
                    activity.showAuthStatus(authStatus, authStatusName, authLog)
                    activity.getHelper().authStatus.postValue(authStatus)
                    activity.getHelper().authStatusName.postValue(authStatusName)
                    activity.getHelper().priority.postValue(priority)
                    activity.getHelper().priorityName.postValue(priorityName)
                    activity.getHelper().rejectReason.postValue(taskSerial)
                    activity.getHelper().taskTitle.postValue(title)
                    activity.getHelper().createName.postValue(createName)
                    activity.getHelper().createTimeStr.postValue(createTimeStr)
                    activity.getHelper().taskUserName.postValue(taskUserName)
                    activity.getHelper().abortDateStr.postValue(abortDateStr)
                    activity.renderContent(content)
                    activity.getHelper().nodeTotal.postValue(nodeTotal)
                    activity.getHelper().nodeFinishCount.postValue(nodeFinishCount)
                    // Two leading spaces are added to the count for display, so 3 becomes "  3".
                    activity.getHelper().childTaskCount.postValue("  $childTaskCount")
                    activity.showImages(fileMap.taskPicOrVid)
                    activity.showAudio(fileMap.taskVoi)
                    activity.showFiles(fileMap.taskAffix)

                    // Runs last, so the node list reflects the same response as the counters above
                    // it.
                    activity.setupNodeList(nodes)

                    activity.getHelper().childShow.postValue(childShow)
                }
            } else {
                ToastUtil.show(response.message)
            }
        }
    }

    /**
     * Builds the audit confirmation. Later checks overwrite the message, so the most specific
     * applicable text is what the dialog shows.
     */
    private class AuditClickListener(private val base: TaskDetailBase,private val observer: TaskDetailObserver) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val re = ReviewConfirmDialog(observer.activity)
            re.setContent("确定提交审核？")
            // For example, with childAllFinish false and 2 of 3 nodes done, all three checks
            // match, and the combined message from the third check is the one shown.
            if (!base.childAllFinish) {
                re.setContent("当前任务存在子任务未完成，确定提交审核？")
                re.setTvUnfinishedTaskClickListener {
                    val intent = Intent(observer.activity, TaskListUnfinishedActivity::class.java)
                    intent.putExtra("ik1", observer.activity.getHelper().taskId)
                    observer.activity.startActivityForResult(intent, 100)
                }
            }
            // With only nodes unfinished, no unfinished-task link is set, so the dialog offers no
            // shortcut to the child list.
            if (base.nodeFinishCount < base.nodeTotal) {
                re.setContent("当前任务存在未完成的节点，确定提交审核？")
            }
            // The unfinished-task link opens under code 100, so returning OK from it refreshes
            // this screen and sets its RESULT_OK.
            if (!base.childAllFinish && base.nodeFinishCount < base.nodeTotal) {
                re.setContent("当前任务存在未完成的节点和子任务，确定提交审核？")
                re.setTvUnfinishedTaskClickListener {
                    val intent = Intent(observer.activity, TaskListUnfinishedActivity::class.java)
                    intent.putExtra("ik1", observer.activity.getHelper().taskId)
                    observer.activity.startActivityForResult(intent, 100)
                }
            }
            // Confirming sets rejectTrigger on the view model, and no request is sent from this
            // listener itself.
            re.setOKClickListener {
                observer.activity.getHelper().rejectTrigger.value = true
            }
            re.show()
        }
    }

    /**
     * Keeps the observer public so AcceptTaskOkListener can reach the activity through it.
     */
    private class AcceptTaskClickListener(val observer: TaskDetailObserver) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val qe = ConfirmDialog(observer.activity)
            qe.setTitleText("接受任务")
            qe.setContent("确定接受任务？")
            // Only the OK button sets the trigger, so cancelling the dialog sends nothing.
            qe.setOKClickListener(AcceptTaskOkListener(this))
            qe.show()
        }
    }

    /**
     * Ignores the dialog's string argument and only sets authTrigger to true.
     */
    private class AcceptTaskOkListener(private val outer: AcceptTaskClickListener) : ItemListener<String> {
        override fun onItemClick(t: String) {
            outer.observer.activity.getHelper().authTrigger.value = true
        }
    }

    /**
     * Passes the task id under both "ik1" and "ik2", with type "4" for this button and "5" for the
     * alternate feedback button.
     */
    private class CreateFeedbackClickListener(private val observer: TaskDetailObserver) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(observer.activity, FeedbackCreateActivity::class.java)
            intent.putExtra("ik1", observer.activity.getHelper().taskId)
            intent.putExtra("ik2", observer.activity.getHelper().taskId)
            intent.putExtra("ik3", "4")
            observer.activity.startActivityForResult(intent, 100)
        }
    }

    /**
     * Uses the same message-overwrite order as AuditClickListener, but its texts ask about
     * completing the task, and confirming it sets finishTrigger.
     */
    private class CompleteTaskClickListener(
        private val base: TaskDetailBase,
        private val observer: TaskDetailObserver
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            val re = ReviewConfirmDialog(observer.activity)
            re.setContent("确定任务处理完成？")
            if (!base.childAllFinish) {
                re.setContent("当前任务存在子任务未完成，确认完成？")
                re.setTvUnfinishedTaskClickListener {
                    val intent = Intent(observer.activity, TaskListUnfinishedActivity::class.java)
                    intent.putExtra("ik1", observer.activity.getHelper().taskId)
                    // Unlike the audit dialog, this opens the unfinished-task list with
                    // startActivity, so nothing returns to onActivityResult and the screen does
                    // not refresh.
                    observer.activity.startActivity(intent)
                }
            }
            if (base.nodeFinishCount < base.nodeTotal) {
                re.setContent("当前任务存在未完成节点，确认完成？")
            }
            if (!base.childAllFinish && base.nodeFinishCount < base.nodeTotal) {
                re.setContent("当前任务存在未完成节点和子任务，确认完成？")
                re.setTvUnfinishedTaskClickListener {
                    val intent = Intent(observer.activity, TaskListUnfinishedActivity::class.java)
                    intent.putExtra("ik1", observer.activity.getHelper().taskId)
                    observer.activity.startActivity(intent)
                }
            }
            re.setOKClickListener {
                observer.activity.getHelper().finishTrigger.value = true
            }
            re.show()
        }
    }

    /**
     * Feedback created here opens under code 100, so a RESULT_OK reply refreshes this screen and
     * sets its RESULT_OK.
     */
    private class CreateAltFeedbackClickListener(private val observer: TaskDetailObserver) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(observer.activity, FeedbackCreateActivity::class.java)
            intent.putExtra("ik1", observer.activity.getHelper().taskId)
            intent.putExtra("ik2", observer.activity.getHelper().taskId)
            intent.putExtra("ik3", "5")
            observer.activity.startActivityForResult(intent, 100)
        }
    }

    /**
     * The only launch in this activity that sends the task id under the "taskId" key instead of
     * "ik1".
     */
    private class ResendClickListener(private val observer: TaskDetailObserver) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(observer.activity, TaskUpdateResendActivity::class.java)
            intent.putExtra("taskId", observer.activity.getHelper().taskId)
            observer.activity.startActivityForResult(intent, 100)
        }
    }

    /**
     * Opens the main-task editor with startActivity, so no result returns and this screen does not
     * refresh after an edit.
     */
    private class AbortResendClickListener(private val observer: TaskDetailObserver) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(observer.activity, TaskUpdateMainActivity::class.java)
            intent.putExtra("ik1", observer.activity.getHelper().taskId)
            observer.activity.startActivity(intent)
        }
    }

    /**
     * Used as the lazy initializer. ViewModelProvider keyed on the activity returns the same view
     * model across configuration changes.
     */
    private class ViewModelLoader(private val activity: FragmentActivity) :
        Function0<TaskDetailViewModel> {
        override fun invoke(): TaskDetailViewModel {
            return ViewModelProvider(activity)[TaskDetailViewModel::class.java]
        }
    }

    /**
     * Creates the node adapter with this activity as its argument, and it runs only on the first
     * getNodeAdapter() call.
     */
    private class AdapterLoader(private val activity: TaskDetailBaseActivity) :
        Function0<TaskNodeAdapter> {
        override fun invoke(): TaskNodeAdapter {
            return TaskNodeAdapter(activity)
        }
    }

}
