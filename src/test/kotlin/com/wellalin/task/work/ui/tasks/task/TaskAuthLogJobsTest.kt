/*
 * Follows a task's flow log, opened from the detail screen's title bar. The sender's right title
 * action on the log opens the terminate form, where a reason and a picture terminate the task. The
 * test then checks the task status, the auth log and the feedback records on the server, the
 * reloaded log row and its detail, and the detail screen's reason link. The second test shows that
 * the executor cannot terminate and that a blank reason is refused. Each activity is built from
 * the intent the previous one started.
 */
package com.wellalin.task.work.ui.tasks.task

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.TaskRows.idle
import com.wellalin.task.work.ui.tasks.task.TaskRows.pause
import com.wellalin.task.work.ui.tasks.task.TaskRows.tapRight
import com.wellalin.task.work.ui.tasks.task.TaskRows.texts
import com.wellalin.task.work.ui.tasks.task.log.TaskAuthLogsActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateAbortActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailAbortActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailReasonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer.str
import unnamed.ActivityTaskDetailBinding
import unnamed.AuthLogBindingBase
import unnamed.FeedbackCreateAbortBinding

/**
 * Flow log (TaskAuthLogsActivity, from the detail's title bar): its rows; the sender terminates the
 * task there with a reason and a picture (FeedbackCreateAbortActivity); then the abort's detail from
 * the log and the reason's from the task detail.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAuthLogJobsTest {

    /** The flow log as the detail's title bar opens it. */
    private fun log(detail: TaskDetailMainActivity): TaskAuthLogsActivity {
        // Builds the log from the intent the tap started and waits until it has a row, so callers
        // can read it at once.
        tapRight((detail.bindingView as ActivityTaskDetailBinding).titleLayout)
        val started = TaskRows.startedForResult(detail)
        assertEquals(TaskAuthLogsActivity::class.java.name, started.component!!.className)
        val log = Robolectric.buildActivity(TaskAuthLogsActivity::class.java, started).setup().get()
        StandIn.idleUntil { rows(log).adapter!!.itemCount > 0 }
        return log
    }

    private fun rows(log: TaskAuthLogsActivity): RecyclerView = (log.bindingView as AuthLogBindingBase).recyclerView

    @Test
    fun senderTerminatesWithAReasonAndItsDetailsShow() {
        StandIn.fresh()
        val task = TaskRows.task("3", "外包合同")
        val taskId = str(task, "taskId")
        val log = log(TaskRows.detail("13800000001", taskId))
        assertTrue(texts(log.window.decorView).contains("发送任务"))

        tapRight((log.bindingView as AuthLogBindingBase).titleBinding)
        val started = TaskRows.startedForResult(log)
        assertEquals(FeedbackCreateAbortActivity::class.java.name, started.component!!.className)
        val abort = Robolectric.buildActivity(FeedbackCreateAbortActivity::class.java, started).setup().get()
        (abort.bindingView as FeedbackCreateAbortBinding).contentEdit.setText("需求取消")
        TaskRows.pickPicture(abort)
        pause()
        (abort.bindingView as FeedbackCreateAbortBinding).button.performClick()
        // Waiting for isFinishing lets the submit finish before the server is checked.
        StandIn.idleUntil { abort.isFinishing }

        // Termination sets authStatus 7, which the detail later shows as 已终止. It also adds an auth
        // log titled 终止任务 with the reason and one picture, and exactly one feedback of kind abort,
        // since single throws on none or several.
        assertEquals("7", TaskRows.status(task))
        val abortLog = StandIn.server.where("authLog", "taskId", taskId).last()
        assertEquals("终止任务", str(abortLog, "title"))
        assertEquals("需求取消", str(abortLog, "content"))
        assertEquals(1, abortLog.getAsJsonObject("fileMap").getAsJsonArray("feedBackPicOrVid").size())
        assertEquals("需求取消", str(StandIn.server.where("feedback", "taskId", taskId).single { str(it, "kind") == "abort" }, "content"))

        // Returning RESULT_OK makes the log reload with two rows: the send and the termination.
        shadowOf(log).receiveResult(started, Activity.RESULT_OK, null)
        StandIn.idleUntil { rows(log).adapter!!.itemCount == 2 }
        // The reloaded list is not laid out, so measure, layout and idle bind its rows before
        // their texts are read.
        rows(log).measure(0, 0); rows(log).layout(0, 0, 1000, 2000); idle()
        assertTrue(texts(log.window.decorView).contains("反馈：需求取消"))
        // Row 1 is the termination; its tvDetail opens the abort detail, which shows the same
        // feedback text.
        rows(log).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvDetail).performClick()
        val abortDetail = shadowOf(log).nextStartedActivity
        assertEquals(FeedbackDetailAbortActivity::class.java.name, abortDetail.component!!.className)
        val shown = Robolectric.buildActivity(FeedbackDetailAbortActivity::class.java, abortDetail).setup().get()
        idle()
        assertTrue(texts(shown.window.decorView).contains("反馈：需求取消"))

        val after = TaskRows.detail("13800000001", taskId)
        assertEquals("已终止", TaskRows.text(after, R.id.tvAuthStatus))
        assertEquals("需求取消", TaskRows.text(after, R.id.tvReason))
        // tvReasonLabel on a freshly opened detail leads to the reason's own screen.
        after.findViewById<View>(R.id.tvReasonLabel).performClick()
        val reason = shadowOf(after).nextStartedActivity
        assertEquals(FeedbackDetailReasonActivity::class.java.name, reason.component!!.className)
        val reasonShown = Robolectric.buildActivity(FeedbackDetailReasonActivity::class.java, reason).setup().get()
        idle()
        assertTrue(texts(reasonShown.window.decorView).contains("需求取消"))
    }

    @Test
    fun onlyTheSenderMayTerminateAndOnlyWithAReason() {
        StandIn.fresh()
        val taskId = str(TaskRows.task("3", "外包合同"), "taskId")
        // The second account is the executor; its right title tap starts nothing.
        val executorsLog = log(TaskRows.detail("13800000002", taskId))
        tapRight((executorsLog.bindingView as AuthLogBindingBase).titleBinding)
        assertEquals(null, shadowOf(executorsLog).nextStartedActivity)

        val log = log(TaskRows.detail("13800000001", taskId))
        tapRight((log.bindingView as AuthLogBindingBase).titleBinding)
        val abort = Robolectric.buildActivity(FeedbackCreateAbortActivity::class.java, TaskRows.startedForResult(log)).setup().get()
        pause()
        (abort.bindingView as FeedbackCreateAbortBinding).button.performClick()
        idle()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(abort.isFinishing)
        // A blank reason toasts, keeps the form open and leaves authStatus at 3.
        assertEquals("3", str(StandIn.server.find("task", "taskId", taskId), "authStatus"))
    }
}
