/*
 * Drives the new-task form against the StandIn server. open resets the server, signs in and waits
 * for the form's task id, which the tests then use to find the saved task. One test sends a full
 * task, one keeps a draft by going back, and one hits the form's checks in order.
 */
package com.wellalin.task.work.ui.tasks.task

import android.app.Activity
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.TaskRows.confirm
import com.wellalin.task.work.ui.tasks.task.TaskRows.idle
import com.wellalin.task.work.ui.tasks.task.TaskRows.tapRight
import com.wellalin.task.work.ui.tasks.task.main.create.TaskCreateMainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer.str
import unnamed.TaskCreateUpdateBinding

/**
 * New task (TaskCreateMainActivity): the server gives the form its task id; the sender types title
 * and content, picks the executor, the end time and the priority, and sends, or keeps a draft on the
 * way back.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCreateJobsTest {

    private fun open(): TaskCreateMainActivity {
        StandIn.fresh()
        TaskRows.signIn("13800000001")
        val activity = Robolectric.buildActivity(TaskCreateMainActivity::class.java).setup().get()
        // Tests look up the saved record by helper.taskId, so they wait until the server has
        // filled it in.
        StandIn.idleUntil { activity.helper.taskId.isNotEmpty() }
        return activity
    }

    private fun form(activity: TaskCreateMainActivity) = (activity.bindingView as TaskCreateUpdateBinding).include

    @Test
    fun sendingANewTaskGivesItToTheExecutor() {
        val activity = open()
        form(activity).titleEdit.setText("月度报表")
        form(activity).contentEdit.setText("按月汇总各部门报表")
        TaskRows.pickPerson(activity, "u2", "李娜")
        TaskRows.pickEndTimeNextYear(activity)
        activity.findViewById<android.view.View>(R.id.llPriorityM).performClick()
        TaskRows.pickPicture(activity)
        assertEquals("李娜", form(activity).peopleLabelText.text.toString())

        tapRight((activity.bindingView as TaskCreateUpdateBinding).titleLayout)
        StandIn.idleUntil { activity.isFinishing }

        // The latest toast is the assertion message, so a refused send reports the screen's own
        // text.
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(activity).resultCode)
        val task = StandIn.server.find("task", "taskId", activity.helper.taskId)!!
        assertEquals("月度报表", str(task, "title"))
        assertEquals("按月汇总各部门报表", str(task, "content"))
        // A sent task has authStatus 2, executor u2, priority_2 from llPriorityM, an end date in
        // next year, one picture and one reminder to u2 titled like the task.
        assertEquals("2", str(task, "authStatus"))
        assertEquals("u2", str(task, "taskUser"))
        assertEquals("priority_2", str(task, "priority"))
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1).toString(), str(task, "abortDateStr").substring(0, 4))
        assertEquals(1, task.getAsJsonObject("fileMap").getAsJsonArray("taskPicOrVid").size())
        assertEquals(listOf("月度报表"), StandIn.server.where("remind", "userId", "u2").map { str(it, "title") })

        // Opened by the executor's account, the detail shows 紧急 for priority_2 and makes the
        // picture strip visible.
        val detail = TaskRows.detail("13800000002", str(task, "taskId"))
        assertEquals("月度报表", TaskRows.text(detail, R.id.tvTaskTitle))
        assertEquals("按月汇总各部门报表", TaskRows.text(detail, R.id.tvContent))
        assertEquals("紧急", TaskRows.text(detail, R.id.tvPriority))
        assertEquals(android.view.View.VISIBLE, detail.findViewById<android.view.View>(R.id.recyclerViewHImg).visibility)
    }

    @Test
    fun backWithATitleKeepsADraft() {
        val activity = open()
        form(activity).titleEdit.setText("草拟的任务")
        idle()
        // Going back with a title and confirming stores the task with authStatus 1 and sends no
        // reminder.
        activity.onBackPressed()
        idle()
        confirm()
        StandIn.idleUntil { activity.isFinishing }

        val task = StandIn.server.find("task", "taskId", activity.helper.taskId)!!
        assertEquals("1", str(task, "authStatus"))
        assertEquals("草拟的任务", str(task, "title"))
        assertTrue(StandIn.server.table("remind").isEmpty())
    }

    @Test
    fun theFormStopsASendWithoutTitleOrExecutor() {
        val activity = open()
        // Checks run in the order title, executor, end time; each send stops at the first missing
        // field with its toast, and no task is written.
        tapRight((activity.bindingView as TaskCreateUpdateBinding).titleLayout)
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        form(activity).titleEdit.setText("无人执行")
        idle()
        tapRight((activity.bindingView as TaskCreateUpdateBinding).titleLayout)
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast())
        TaskRows.pickPerson(activity, "u2", "李娜")
        tapRight((activity.bindingView as TaskCreateUpdateBinding).titleLayout)
        assertEquals("请选择计划完成时间", ShadowToast.getTextOfLatestToast())
        assertTrue(StandIn.server.table("task").isEmpty())
    }
}
