/*
 * Covers three ways a task goes out again through the update screens: a draft opened by id, filled
 * in and sent; the detail's republish of a terminated task, which makes a new task; and a refused
 * task resent. Each test waits until the form shows the stored title before changing anything,
 * then sends through the title bar's right text. It then checks the stored status, executor, flow
 * log and reminder rows.
 */
package com.wellalin.task.work.ui.tasks.task

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.my.TaskMyListSearchActivity
import com.wellalin.task.work.ui.tasks.task.TaskRows.startedForResult
import com.wellalin.task.work.ui.tasks.task.TaskRows.tapRight
import com.wellalin.task.work.ui.tasks.task.base.update.TaskUpdateResendActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.main.update.TaskUpdateMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.StandInServer.str
import unnamed.TaskCreateUpdateBinding

/**
 * A draft edited and sent (TaskUpdateMainActivity with taskId); a terminated task published again
 * (the detail's 再发布: TaskUpdateMainActivity with ik1); a refused task resent (TaskUpdateResendActivity).
 */
@RunWith(RobolectricTestRunner::class)
class TaskUpdateJobsTest {

    /**
     * Both update screens share the create/update form binding; this casts the update screen's
     * binding to it.
     */
    private fun form(activity: TaskUpdateMainActivity) = activity.bindingView as TaskCreateUpdateBinding

    @Test
    fun aDraftIsFilledInAndSent() {
        StandIn.fresh()
        val draft = TaskRows.task("1", "草稿任务", executor = "")
        TaskRows.signIn("13800000001")
        // This screen takes the draft's id under "taskId", not under "ik1".
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskUpdateMainActivity::class.java).putExtra("taskId", str(draft, "taskId"))
        val edit = Robolectric.buildActivity(TaskUpdateMainActivity::class.java, intent).setup().get()
        StandIn.idleUntil { form(edit).include.titleEdit.text.toString() == "草稿任务" }
        // The content comes from the seeded row, which task() makes as the title followed by "
        // 的内容".
        assertEquals("草稿任务 的内容", form(edit).include.contentEdit.text.toString())

        TaskRows.pickPerson(edit, "u3", "王强")
        TaskRows.pickEndTimeNextYear(edit)
        tapRight(form(edit).titleLayout)
        StandIn.idleUntil { edit.isFinishing }

        // Sending a draft moves it from 1 to 2, with the picked user as executor.
        assertEquals("2", TaskRows.status(draft))
        assertEquals("u3", str(draft, "taskUser"))
        // The new executor gets one reminder, titled with the task title.
        assertEquals(listOf("草稿任务"), StandIn.server.where("remind", "userId", "u3").map { str(it, "title") })
    }

    @Test
    fun theDraftListSendsOneDraftAndDeletesAnother() {
        StandIn.fresh()
        val dropped = TaskRows.task("1", "作废草稿", executor = "")
        TaskRows.task("1", "周报草稿", executor = "")
        TaskRows.signIn("13800000001")
        // Builds the draft or received list from a type and a status passed under "ik2".
        fun list(type: String, status: String) = Robolectric.buildActivity(TaskMyListSearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TaskMyListSearchActivity::class.java).putExtra("type", type).putExtra("ik2", status)).setup().get()
        // Type "1" with status "1" lists the signed-in sender's drafts; both seeded drafts are
        // expected.
        val drafts = list("1", "1")
        val rows = drafts.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { rows.adapter!!.itemCount == 2 }
        // The row is picked by its text, not its position, since the test does not fix the list
        // order.
        TaskRows.rows(rows).first { TaskRows.texts(it).contains("周报草稿") }.performClick()
        val started = startedForResult(drafts)
        val edit = Robolectric.buildActivity(TaskUpdateMainActivity::class.java, started).setup().get()
        StandIn.idleUntil { form(edit).include.titleEdit.text.toString() == "周报草稿" }
        TaskRows.pickPerson(edit, "u3", "王强")
        TaskRows.pickEndTimeNextYear(edit)
        tapRight(form(edit).titleLayout)
        StandIn.idleUntil { edit.isFinishing }
        // Passing the edit's result back reloads the draft list. The sent draft leaves it, so one
        // row is left.
        shadowOf(drafts).receiveResult(started, shadowOf(edit).resultCode, null)
        StandIn.idleUntil { rows.adapter!!.itemCount == 1 }

        // The one row left is the other draft; a long press and confirm delete it.
        TaskRows.rows(rows)[0].performLongClick()
        TaskRows.confirm()
        StandIn.idleUntil { rows.adapter!!.itemCount == 0 }
        assertEquals(null, StandIn.server.find("task", "taskId", str(dropped, "taskId")))

        // The third mobile is expected to be u3, the user picked above. Type "2" with status "2"
        // should list the draft that was sent to them.
        TaskRows.signIn("13800000003")
        val received = list("2", "2").findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { received.adapter!!.itemCount == 1 }
        assertEquals(true, TaskRows.texts(TaskRows.rows(received)[0]).contains("周报草稿"))
    }

    @Test
    fun aTerminatedTaskIsPublishedAgainAsANewTask() {
        StandIn.fresh()
        val old = TaskRows.task("7", "停掉的任务")
        val detail = TaskRows.detail("13800000001", str(old, "taskId"))
        detail.findViewById<View>(R.id.imageResendAbort).performClick()
        // Republish starts a plain activity, not one for a result, so the intent is read from the
        // plain started list.
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(TaskUpdateMainActivity::class.java.name, started.component!!.className)
        val edit = Robolectric.buildActivity(TaskUpdateMainActivity::class.java, started).setup().get()
        StandIn.idleUntil { form(edit).include.titleEdit.text.toString() == "停掉的任务" }
        // The form comes prefilled with the old task's executor name.
        assertEquals("李娜", form(edit).include.peopleLabelText.text.toString())

        TaskRows.pickEndTimeNextYear(edit)
        tapRight(form(edit).titleLayout)
        StandIn.idleUntil { edit.isFinishing }

        // The terminated task keeps status 7.
        assertEquals("7", TaskRows.status(old))
        // Exactly one task with this title is at 2; single throws if there is none or more than
        // one.
        val again = StandIn.server.where("task", "title", "停掉的任务").single { str(it, "authStatus") == "2" }
        // The task sent again has a new id and keeps the old executor u2.
        assertNotEquals(str(old, "taskId"), str(again, "taskId"))
        assertEquals("u2", str(again, "taskUser"))
    }

    @Test
    fun aRefusedTaskIsResent() {
        StandIn.fresh()
        // Status "8" is refused; the sender's detail offers resend for it.
        val task = TaskRows.task("8", "被拒的任务")
        val detail = TaskRows.detail("13800000001", str(task, "taskId"))
        detail.findViewById<View>(R.id.image_resend).performClick()
        val started = startedForResult(detail)
        val resend = Robolectric.buildActivity(TaskUpdateResendActivity::class.java, started).setup().get()
        val form = resend.bindingView as TaskCreateUpdateBinding
        StandIn.idleUntil { form.include.titleEdit.text.toString() == "被拒的任务" }
        // Only the executor is changed here; no new end time is picked before sending.
        TaskRows.pickPerson(resend, "u3", "王强")
        tapRight(form.titleLayout)
        StandIn.idleUntil { resend.isFinishing }

        // Resending reuses the same task, moving it from 8 back to 2 with the new executor.
        assertEquals("2", TaskRows.status(task))
        assertEquals("u3", str(task, "taskUser"))
        // The last flow-log entry for the task is the resend entry.
        assertEquals("重新发送", str(StandIn.server.where("authLog", "taskId", str(task, "taskId")).last(), "title"))
        // The new executor gets exactly one reminder.
        assertEquals(1, StandIn.server.where("remind", "userId", "u3").size)
    }
}
