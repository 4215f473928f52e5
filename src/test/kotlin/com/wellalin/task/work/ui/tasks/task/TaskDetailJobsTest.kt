/*
 * Drives the task detail screen through Robolectric against the tables of StandIn.server. The
 * tests check which action buttons each side sees at each status, which status the server stores
 * after an action, and which flow-log and reminder rows it writes. Every test starts from
 * StandIn.fresh(), seeds rows through TaskRows, then opens the detail signed in as one side. An
 * action goes tap, idle, confirm the dialog, wait for the detail to finish; a new detail is then
 * opened to read the state the server now holds. Feedback actions run the FeedbackCreateActivity
 * form instead and pass its result back to the detail by hand.
 */
package com.wellalin.task.work.ui.tasks.task

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.TaskRows.confirm
import com.wellalin.task.work.ui.tasks.task.TaskRows.status
import com.wellalin.task.work.ui.tasks.task.TaskRows.text
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandIn
import unnamed.TaskCreateBindingBase
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateActivity
import server.StandInServer
import server.StandInServer.str
import com.wellalin.task.work.ui.tasks.task.sub.detail.TaskDetailSubActivity

/**
 * Task detail (TaskDetailMainActivity) for the sender (u1) and the executor (u2), each signed in as
 * themselves: the actions the status and role offer, the status they lead to, the flow log they write.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailJobsTest {

    /**
     * Signs in before building the screen, so the mobile decides which side's buttons appear. A
     * detail opened earlier keeps the state it loaded and is never reused after an action.
     */
    private fun open(mobile: String, taskId: String) = TaskRows.detail(mobile, taskId)

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both give false. A hidden parent is not looked at
     * here, unlike isShown in the accept-button test.
     */
    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Taps the detail's action and confirms it; the detail closes once the server took it. */
    private fun confirmed(detail: Activity, action: View) {
        // The click only raises the confirm dialog once the main looper runs, so idle has to come
        // before confirm or there is no dialog to press.
        action.performClick()
        TaskRows.idle()
        confirm()
        // Finishing is the sign that the server accepted the action; a refused action leaves the
        // detail open, as the last test shows, and would make this wait never end.
        StandIn.idleUntil { detail.isFinishing }
    }

    @Test
    fun executorAcceptsAndSubmitsThenSenderConfirms() {
        StandIn.fresh()
        // Status "2" is the to-accept state; the assertion below reads it back as the screen's
        // status text.
        val task = TaskRows.task("2", "季度盘点")
        val id = str(task, "taskId")

        var detail = open("13800000002", id)
        assertEquals("季度盘点", text(detail, R.id.tvTaskTitle))
        assertEquals("待接受", text(detail, R.id.tvAuthStatus))
        assertEquals("紧急", text(detail, R.id.tvPriority))
        assertEquals("张伟", text(detail, R.id.tvCreateName))
        // Accepting moves the stored status from 2 to 3.
        confirmed(detail, detail.findViewById<View>(R.id.accept_button))
        assertEquals("3", status(task))

        // The previous detail is finishing, so a fresh one is opened to see the status reloaded
        // from the server.
        detail = open("13800000002", id)
        assertEquals("进行中", text(detail, R.id.tvAuthStatus))
        assertTrue(visible(detail, R.id.image_finish))
        // Submitting for review moves 3 to 4.
        confirmed(detail, detail.findViewById<View>(R.id.image_finish))
        assertEquals("4", status(task))

        // The other mobile now opens the same task as the sender, who is offered the review group
        // at status 4.
        detail = open("13800000001", id)
        assertEquals("待审核", text(detail, R.id.tvAuthStatus))
        assertTrue(visible(detail, R.id.group_pass))
        // Confirming completion moves 4 to 5, and the detail also sets RESULT_OK for whoever
        // started it.
        confirmed(detail, detail.findViewById<View>(R.id.complete_button))
        assertEquals("5", status(task))
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // The first entry is the one TaskRows.task writes for any status other than draft; the
        // other three come from the three confirmed actions, in the order they were taken.
        assertEquals(listOf("发送任务", "接受任务", "提交审核", "确认完成"), StandIn.server.where("authLog", "taskId", id).map { str(it, "title") })
        // Only the executor's two actions remind u1; the sender's own confirmation adds no row for
        // u1.
        assertEquals(listOf("任务已接受", "任务待审核"), StandIn.server.where("remind", "userId", "u1").map { str(it, "typeName") })
        assertEquals("已完成", text(open("13800000002", id), R.id.tvAuthStatus))
    }

    /** The detail's 反馈 button: the reason typed and sent, the detail loaded again. */
    private fun feedback(detail: TaskDetailMainActivity, button: Int, reason: String, statusName: String) {
        detail.findViewById<View>(button).performClick()
        // startedForResult also takes the intent off the plain started list, so later checks only
        // see screens started after this one.
        val started = TaskRows.startedForResult(detail)
        assertEquals(FeedbackCreateActivity::class.java.name, started.component!!.className)
        // The form is built from the exact intent the detail started, so it gets whatever extras
        // the detail put in.
        val form = Robolectric.buildActivity(FeedbackCreateActivity::class.java, started).setup().get()
        (form.bindingView as TaskCreateBindingBase).mediaNameInput.setText(reason)
        // tapRight first lets two seconds pass, so the screens' one-second tap guard does not drop
        // the send.
        TaskRows.tapRight((form.bindingView as TaskCreateBindingBase).titleLayout)
        StandIn.idleUntil { form.isFinishing }
        // Robolectric does not deliver the form's result to the detail by itself. Passing the
        // form's own code and data is what makes the detail reload.
        shadowOf(detail).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The reload is asynchronous, so the helper waits for the named status text instead of a
        // single idle.
        StandIn.idleUntil { text(detail, R.id.tvAuthStatus) == statusName }
    }

    @Test
    fun theExecutorRefusesAndTheSenderDeniesWithTheirReasons() {
        StandIn.fresh()
        val toAccept = TaskRows.task("2", "临时加班")
        var detail = open("13800000002", str(toAccept, "taskId"))
        // Refusing a task at 2 stores status 8. The typed reason comes back on the detail's reason
        // line.
        feedback(detail, R.id.create_feedback_button, "人手不足", "已拒绝")
        assertEquals("8", status(toAccept))
        assertEquals("人手不足", text(detail, R.id.tvReason))
        // Once a task is refused, the sender's detail offers the resend button.
        assertTrue(visible(open("13800000001", str(toAccept, "taskId")), R.id.image_resend))

        // Status "4" is awaiting review; only the sender is offered the alternate feedback button
        // that denies it.
        val toReview = TaskRows.task("4", "月报")
        detail = open("13800000001", str(toReview, "taskId"))
        feedback(detail, R.id.create_alt_feedback_button, "数据有误", "审核未通过")
        // Denying moves 4 to 6. The executor then sees the reason and is offered submit again.
        assertEquals("6", status(toReview))
        val executorSees = open("13800000002", str(toReview, "taskId"))
        assertEquals("数据有误", text(executorSees, R.id.tvReason))
        assertTrue(visible(executorSees, R.id.image_finish))
        // Each side's reminder comes only from the other side's action: the refusal reminds u1,
        // the denial reminds u2.
        assertEquals(listOf("任务被拒绝"), StandIn.server.where("remind", "userId", "u1").map { str(it, "typeName") })
        assertEquals(listOf("任务审核未通过"), StandIn.server.where("remind", "userId", "u2").map { str(it, "typeName") })
    }

    @Test
    fun eachSideIsOfferedOnlyItsOwnActions() {
        // Both tasks are seeded in one fresh state, so each side's view of each status is checked
        // against the same rows.
        StandIn.fresh()
        val toAccept = str(TaskRows.task("2", "待接受的"), "taskId")
        val toReview = str(TaskRows.task("4", "待审核的"), "taskId")

        val senderSees = open("13800000001", toAccept)
        assertFalse(visible(senderSees, R.id.group_accept))
        assertFalse(visible(senderSees, R.id.image_finish))
        val executorSees = open("13800000002", toReview)
        assertFalse(visible(executorSees, R.id.group_pass))
        assertFalse(visible(executorSees, R.id.image_finish))
        // The executor's view of the same to-accept task does show the accept group. This proves
        // the hidden group on the sender's side comes from the role, not the status.
        assertTrue(visible(open("13800000002", toAccept), R.id.group_accept))
    }

    @Test
    fun theSenderOfATaskToAcceptSeesNoAcceptButton() {
        StandIn.fresh()
        val toAccept = str(TaskRows.task("2", "待接受的"), "taskId")
        // isShown also needs every parent to be visible, so this catches an accept button that is
        // VISIBLE itself but sits in a hidden group.
        assertFalse(open("13800000001", toAccept).findViewById<View>(R.id.accept_button).isShown)
        assertTrue(open("13800000002", toAccept).findViewById<View>(R.id.accept_button).isShown)
    }

    /** A pending node (n1 unless named) of the task, added by its sender 张伟. */
    private fun pendingNode(taskId: String, name: String, nodeId: String = "n1") = StandIn.server.table("node").add(StandInServer.obj("nodeId", nodeId, "taskId", taskId, "nodepId", "",
        "name", name, "content", "", "nodeDateStr", "2099-01-01", "nodeFinishDateStr", "", "authStatus", "1", "createUser", "u1", "createName", "张伟",
        "createTimeStr", StandIn.server.now()))

    @Test
    fun theExecutorOfATaskWithFourNodesScrollsToAcceptAndAcceptsIt() {
        // Four pending nodes make the node list long enough to push the accept button below the
        // first screen.
        StandIn.fresh()
        val task = TaskRows.task("2", "年度设备大检修")
        (1..4).forEach { pendingNode(str(task, "taskId"), "检修项$it", "n$it") }
        val detail = open("13800000002", str(task, "taskId"))
        val accept = detail.findViewById<View>(R.id.accept_button)
        // With immediate set to true, the scrolling parents bring the button into view at once,
        // with no animation to wait for.
        accept.requestRectangleOnScreen(Rect(0, 0, accept.width, accept.height), true)
        val seen = Rect()
        // The whole button height must be on screen; a partly clipped rect fails. height > 0 rules
        // out a button never laid out, where a zero-height rect would match trivially.
        assertTrue(accept.height > 0 && accept.getGlobalVisibleRect(seen) && seen.height() == accept.height)

        confirmed(detail, accept)
        assertEquals("3", status(task))
    }

    @Test
    fun theDetailShowsTheTasksNodesAndASubTaskOpensInItsOwnDetail() {
        StandIn.fresh()
        val s = StandIn.server
        val id = str(TaskRows.task("3", "展会筹备"), "taskId")
        pendingNode(id, "场地确认")
        // The harmonize row is tied to node n1, the default id pendingNode gives the one node
        // added above.
        s.table("harmonize").add(StandInServer.obj("harmonizeId", "h1", "kind", "job", "taskId", id, "nodeId", "n1", "content", "请安排车辆",
            "harmonizeUser", "u3", "harmonizeUserName", "王强", "createUser", "u2", "createName", "李娜", "createTimeStr", s.now()))
        // The child's parentId is the shown task, which is what the detail counts as its
        // sub-tasks.
        val child = str(TaskRows.task("2", "展台搭建", sender = "u2", executor = "u3", parentId = id), "taskId")

        val detail = open("13800000002", id)
        val nodes = TaskRows.rows(detail.findViewById(R.id.recycler_view_node))
        assertEquals(1, nodes.size)
        assertTrue(TaskRows.texts(nodes[0]).contains("场地确认"))
        // The count text carries two leading spaces in front of the number, as the screen writes
        // it.
        assertEquals("  1", text(detail, R.id.tvChildTaskCount))

        // The third mobile opens the child task. The accept assertion below expects this user to
        // be the child's executor, u3.
        TaskRows.signIn("13800000003")
        // The sub-task detail takes the task id under "ik1", like the main detail.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), TaskDetailSubActivity::class.java).putExtra("ik1", child)
        val sub = Robolectric.buildActivity(TaskDetailSubActivity::class.java, intent).setup().get()
        StandIn.idleUntil { text(sub, R.id.tvTaskTitle).isNotEmpty() }
        assertEquals("展台搭建", text(sub, R.id.tvTaskTitle))
        assertTrue(visible(sub, R.id.accept_button))
    }

    @Test
    fun theSenderFinishesANodeFromItsMenu() {
        StandIn.fresh()
        val s = StandIn.server
        val id = str(TaskRows.task("3", "设备巡检"), "taskId")
        pendingNode(id, "一号线")
        val detail = open("13800000001", id)
        TaskRows.rows(detail.findViewById(R.id.recycler_view_node))[0].findViewById<View>(R.id.img_more).performClick()
        // The node menu is a PopupWindow, so it is reached through the application's shadow, not
        // through the activity's view tree.
        shadowOf(detail.application).latestPopupWindow.contentView.findViewById<View>(R.id.tv_node_finish).performClick()
        confirm()
        val node = s.find("node", "nodeId", "n1")!!
        // A lambda, so each call lays the list out again and reads the row's current texts.
        val row = { TaskRows.texts(TaskRows.rows(detail.findViewById(R.id.recycler_view_node))[0]) }
        // The isNotEmpty check matters: while the finish date is still "", contains("") would
        // match any row and end the wait too early.
        StandIn.idleUntil { str(node, "nodeFinishDateStr").let { it.isNotEmpty() && row().contains(it) } }

        // Finishing a node moves its status from 1, as pendingNode seeds it, to 2.
        assertEquals("2", str(node, "authStatus"))
        assertTrue(row().contains(str(node, "nodeFinishDateStr")))
    }

    @Test
    fun anActionTheStatusNoLongerAllowsShowsTheServersRefusal() {
        StandIn.fresh()
        val task = TaskRows.task("2", "已被终止")
        val detail = open("13800000002", str(task, "taskId"))
        // The detail has already loaded status 2 and still offers accept; the status is then set
        // to 7, so the server gets an action this status does not allow.
        task.addProperty("authStatus", "7")

        detail.findViewById<View>(R.id.accept_button).performClick()
        TaskRows.idle()
        confirm()
        // Waits for any toast, then checks its exact text.
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("任务当前状态为已终止, 不能接受任务", ShadowToast.getTextOfLatestToast())
        // A refused action keeps the detail open and leaves the status at 7.
        assertFalse(detail.isFinishing)
        assertEquals("7", status(task))
    }
}
