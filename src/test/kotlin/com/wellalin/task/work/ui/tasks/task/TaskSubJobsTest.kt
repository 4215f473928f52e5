/*
 * Covers a task's sub-task list: adding, editing and deleting through it, and the unfinished list
 * reached from the detail's submit prompt. Each test seeds a parent and its children through
 * TaskRows. It opens the list or detail, starts the next screen from the intent the current one
 * asked for, and passes results back by hand so the list reloads. Waits poll the screens' helper
 * LiveData values, since loading and deleting answer asynchronously.
 */
package com.wellalin.task.work.ui.tasks.task

import android.app.Activity
import android.content.Intent
import android.view.View
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.TaskRows.confirm
import com.wellalin.task.work.ui.tasks.task.TaskRows.idle
import com.wellalin.task.work.ui.tasks.task.TaskRows.startedForResult
import com.wellalin.task.work.ui.tasks.task.TaskRows.tapRight
import com.wellalin.task.work.ui.tasks.task.TaskRows.texts
import com.wellalin.task.work.ui.tasks.task.list.TaskListActivity
import com.wellalin.task.work.ui.tasks.task.list.unfinished.TaskListUnfinishedActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.sub.create.TaskCreateSubActivity
import com.wellalin.task.work.ui.tasks.task.sub.update.TaskUpdateSubActivity
import android.content.DialogInterface
import android.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer.str
import unnamed.ListBindingBase
import unnamed.TaskCreateUpdateBinding
import unnamed.UnfinishedListBindingBase

/**
 * Sub-tasks: the list of a task's sub-tasks (TaskListActivity), a new one (TaskCreateSubActivity),
 * a draft one edited (TaskUpdateSubActivity) and deleted by a long press; the unfinished ones
 * (TaskListUnfinishedActivity) from the detail's submit-for-review prompt.
 */
@RunWith(RobolectricTestRunner::class)
class TaskSubJobsTest {

    private fun list(parentId: String): TaskListActivity {
        // The parent id goes under "ik1", with true under "ik2".
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskListActivity::class.java).putExtra("ik1", parentId).putExtra("ik2", true)
        val list = Robolectric.buildActivity(TaskListActivity::class.java, intent).setup().get()
        // hasData becomes non-null once the first load has answered, whether or not there are
        // rows.
        StandIn.idleUntil { list.helper.hasData.value != null }
        return list
    }

    private fun rowsOf(list: TaskListActivity) = TaskRows.rows((list.bindingView as ListBindingBase).recyclerView)

    @Test
    fun aSubTaskIsAddedEditedAndDeletedFromTheList() {
        StandIn.fresh()
        // A draft parent with no executor; the sub-tasks below hang off its id.
        val parentId = str(TaskRows.task("1", "年度计划", executor = ""), "taskId")
        TaskRows.signIn("13800000001")
        val list = list(parentId)
        assertEquals(0, rowsOf(list).size)

        (list.bindingView as ListBindingBase).iconImage.performClick()
        val createIntent = startedForResult(list)
        assertEquals(TaskCreateSubActivity::class.java.name, createIntent.component!!.className)
        val create = Robolectric.buildActivity(TaskCreateSubActivity::class.java, createIntent).setup().get()
        // The create screen's helper gets a taskId once it is ready. The same id is used below to
        // find the saved child.
        StandIn.idleUntil { create.helper.taskId.isNotEmpty() }
        val form = (create.bindingView as TaskCreateUpdateBinding)
        form.include.titleEdit.setText("拆分一")
        TaskRows.pickPerson(create, "u3", "王强")
        TaskRows.pickEndTimeNextYear(create)
        tapRight(form.titleLayout)
        StandIn.idleUntil { create.isFinishing }
        val child = StandIn.server.find("task", "taskId", create.helper.taskId)!!
        assertEquals(parentId, str(child, "parentId"))
        // A new sub-task is saved as a draft "1" under the parent.
        assertEquals("1", str(child, "authStatus"))

        // The list reloads only once this result reaches it, so the created row shows after the
        // wait below.
        shadowOf(list).receiveResult(createIntent, Activity.RESULT_OK, null)
        StandIn.idleUntil { list.helper.subTaskList.value?.data?.size == 1 }
        var rows = rowsOf(list)
        assertTrue(texts(rows[0]).contains("拆分一"))

        rows[0].performClick()
        val editIntent = startedForResult(list)
        assertEquals(TaskUpdateSubActivity::class.java.name, editIntent.component!!.className)
        val edit = Robolectric.buildActivity(TaskUpdateSubActivity::class.java, editIntent).setup().get()
        val editForm = edit.bindingView as TaskCreateUpdateBinding
        // Waits until the form is filled from the saved sub-task before typing over the title.
        StandIn.idleUntil { editForm.include.titleEdit.text.toString() == "拆分一" }
        editForm.include.titleEdit.setText("拆分一 (改)")
        tapRight(editForm.titleLayout)
        StandIn.idleUntil { edit.isFinishing }
        assertEquals("拆分一 (改)", str(child, "title"))
        // Saving the edit changes the title and keeps the executor that was picked when creating.
        assertEquals("u3", str(child, "taskUser"))

        // Passing the edit result back makes the list reload and show the new title.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null)
        StandIn.idleUntil { list.helper.subTaskList.value?.data?.firstOrNull()?.title == "拆分一 (改)" }
        rows = rowsOf(list)
        rows[0].performLongClick()
        idle()
        confirm()
        StandIn.idleUntil { list.helper.deleteResult.value != null }
        assertEquals(0, rowsOf(list).size)
        // Deleting removes the row from both the list and the server table.
        assertEquals(null, StandIn.server.find("task", "taskId", str(child, "taskId")))
    }

    @Test
    fun aSubTaskSentMeanwhileIsNotDeleted() {
        StandIn.fresh()
        val parentId = str(TaskRows.task("1", "年度计划", executor = ""), "taskId")
        val child = TaskRows.task("1", "拆分二", executor = "u3", parentId = parentId)
        TaskRows.signIn("13800000001")
        val list = list(parentId)
        val rows = rowsOf(list)
        // The child is set to status 2 after the list loaded it as a draft. The row still offers
        // deletion, but the server refuses it.
        child.addProperty("authStatus", "2")

        rows[0].performLongClick()
        idle()
        confirm()
        StandIn.idleUntil { list.helper.deleteResult.value != null }

        // The refusal comes back as a toast; the row and the server record both stay.
        assertEquals("只能删除草稿", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rowsOf(list).size)
        assertEquals(child, StandIn.server.find("task", "taskId", str(child, "taskId")))
    }

    @Test
    fun aSentSubTaskInTheRowOfADeletedDraftIsNotOfferedForDeletion() {
        StandIn.fresh()
        val parentId = str(TaskRows.task("1", "年度计划", executor = ""), "taskId")
        // Two children of one parent: a draft "1" and an in-progress "3".
        TaskRows.task("1", "拆分一", executor = "u3", parentId = parentId)
        TaskRows.task("3", "拆分二", executor = "u3", parentId = parentId)
        TaskRows.signIn("13800000001")
        val list = list(parentId)
        // The draft is the first row, so deleting it leaves the sent one in that row.
        assertTrue(texts(rowsOf(list)[0]).contains("拆分一"))
        rowsOf(list)[0].performLongClick()
        idle()
        confirm()
        StandIn.idleUntil { list.helper.deleteResult.value != null }

        val rows = rowsOf(list)
        assertTrue(texts(rows[0]).contains("拆分二"))
        rows[0].performLongClick()
        idle()
        // A long press on a non-draft row raises no new dialog. The latest dialog is therefore
        // still the dismissed delete confirm, which is no longer showing.
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun unfinishedSubTasksShowFromTheSubmitPrompt() {
        StandIn.fresh()
        // Parent in progress "3", with one finished child "5" and one in-progress child "3", both
        // sent by u2 to u3.
        val parentId = str(TaskRows.task("3", "年度计划"), "taskId")
        TaskRows.task("5", "已完成的拆分", sender = "u2", executor = "u3", parentId = parentId)
        TaskRows.task("3", "进行中的拆分", sender = "u2", executor = "u3", parentId = parentId)
        // The second mobile opens the parent as its executor, who is offered submit.
        val detail = TaskRows.detail("13800000002", parentId)

        detail.findViewById<View>(R.id.image_finish).performClick()
        idle()
        val prompt = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Because one child is unfinished, submitting first asks this question instead of
        // submitting straight away.
        assertTrue(texts(prompt.window!!.decorView).contains("当前任务存在子任务未完成，确定提交审核？"))
        // The neutral button opens the unfinished list instead of submitting.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        val unfinishedIntent = startedForResult(detail)
        val unfinished = Robolectric.buildActivity(TaskListUnfinishedActivity::class.java, unfinishedIntent).setup().get()
        StandIn.idleUntil { unfinished.helper.taskList.value != null }
        val rows = TaskRows.rows((unfinished.bindingView as UnfinishedListBindingBase).recyclerView)
        // Only the child still in progress is listed; the finished one is left out.
        assertEquals(1, rows.size)
        assertTrue(texts(rows[0]).contains("进行中的拆分"))
        rows[0].performClick()
        assertEquals(TaskDetailMainActivity::class.java.name, startedForResult(unfinished).component!!.className)
        // The prompt was never confirmed, so the parent stays at 3.
        assertEquals("3", str(StandIn.server.find("task", "taskId", parentId), "authStatus"))
    }
}
