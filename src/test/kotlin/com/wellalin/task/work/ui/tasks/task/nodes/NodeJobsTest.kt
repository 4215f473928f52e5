/*
 * Drives the task-node screens under Robolectric against the StandIn server. Each test seeds task
 * t1 with a status, signs in a seed account, launches a screen with its intent extras and taps
 * through it. It then checks both the rows the screen shows and the rows the server's tables now
 * hold. A hop from one screen to the next goes through NodeScreens.next, which relaunches the
 * activity the caller started for a result, and NodeScreens.back, which returns the finished
 * screen's result. Server replies arrive off the main thread, so every wait polls through
 * StandIn.idleUntil, and dialogs and toasts are read from Robolectric's shadows.
 */
package com.wellalin.task.work.ui.tasks.task.nodes

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.create.TaskNodeCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.detail.TaskNodeDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.list.TaskNodeListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.update.TaskNodeUpdateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.back
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.launch
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.next
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.node
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.rowViews
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.rows
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.screenTexts
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.str
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.task
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer.obj
import unnamed.TaskNodeListBinding

/** Task nodes: the list (TaskNodeListActivity), create, update, delete, confirm finish, and the node detail. */
@RunWith(RobolectricTestRunner::class)
class NodeJobsTest {

    /**
     * Runs before every test: StandIn.fresh resets the server's tables and the leftover statics,
     * so the two pending nodes of t1 added here are the only node rows each test starts from, and
     * the list assertions expect them in this order.
     */
    @Before
    fun seed() {
        StandIn.fresh()
        node("n1", "勘察")
        node("n2", "验收")
    }

    /**
     * Opens the node list for task t1 (extra ik1) and polls until the adapter holds a row, because
     * the list is filled from a server reply; callers get the screen for result hand-offs and the
     * RecyclerView for row lookups.
     */
    private fun list(): Pair<TaskNodeListActivity, androidx.recyclerview.widget.RecyclerView> {
        val screen = launch(TaskNodeListActivity::class.java, "ik1" to "t1")
        val list = (screen.bindingView as TaskNodeListBinding).recyclerView
        StandIn.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return screen to list
    }

    /**
     * Takes the first visible text of each laid-out row, which the assertions treat as the node's
     * name; rows outside the layout area are not included.
     */
    private fun names(list: androidx.recyclerview.widget.RecyclerView) = rowViews(list).map { texts(it).first() }

    /**
     * Presses the positive button of the most recently shown AlertDialog; with no dialog shown the
     * cast of null throws, so it must follow the tap that opens one.
     */
    private fun confirm() {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Adds a node through the first row's add icon, so the create screen gets n1 as its parent
     * node; after saving, the new row must sit between n1 and n2, and the server row must carry
     * taskId t1, nodepId n1 and the date the screen showed.
     */
    @Test
    fun addingAfterANodeShowsItThereInTheList() {
        task("1")
        StandIn.signIn("13800000001")
        val (screen, list) = list()
        assertEquals(listOf("勘察", "验收"), names(list))

        rowViews(list)[0].findViewById<View>(R.id.img_add).performClick()
        val (create, code) = next(screen, TaskNodeCreateActivity::class.java)
        create.bindingView.etvNodeName.setText("维修")
        create.bindingView.etvNodeContent.setText("更换轴承")
        // The date dialog is confirmed unchanged, so the stored date is whatever the picker starts
        // on; the test only checks it opens with a yyyy-MM-dd pattern, then compares the same text
        // to the saved nodeDateStr.
        create.bindingView.dateView.performClick()
        confirm()
        NodeScreens.idle()
        val date = create.bindingView.dateView.text.toString()
        assertTrue(date, date.matches(Regex("\\d{4}-\\d{2}-\\d{2}.*")))
        create.bindingView.include.tvRight.performClick()
        // Saving ends asynchronously, so the test waits for the screen to finish before its result
        // is handed back to the list.
        StandIn.idleUntil { create.isFinishing }
        back(create, screen, code)
        // The list reloads after the result arrives; waiting for three rows keeps the assertions
        // from reading the old two-row list.
        StandIn.idleUntil { list.adapter!!.itemCount == 3 }

        assertEquals(listOf("勘察", "维修", "验收"), names(list))
        val added = rows("node", "name", "维修").single()
        assertEquals("t1", str(added, "taskId"))
        assertEquals("n1", str(added, "nodepId"))
        assertEquals("更换轴承", str(added, "content"))
        assertEquals(date, str(added, "nodeDateStr"))
    }

    /**
     * Edits n2 through its update icon; the date is left alone, so the server row keeps the
     * nodeDateStr that NodeScreens.node seeded.
     */
    @Test
    fun editingANodeUpdatesItsRow() {
        task("1")
        StandIn.signIn("13800000001")
        val (screen, list) = list()
        rowViews(list)[1].findViewById<View>(R.id.img_update).performClick()
        val (update, code) = next(screen, TaskNodeUpdateActivity::class.java)
        // The update screen loads the node from the server; waiting until the name field shows the
        // loaded name keeps that load from overwriting the text typed next.
        StandIn.idleUntil { update.bindingView.etvNodeName.text.toString() == "验收" }

        update.bindingView.etvNodeName.setText("终验")
        update.bindingView.etvNodeContent.setText("出具报告")
        update.bindingView.layoutTitle.tvRight.performClick()
        StandIn.idleUntil { update.isFinishing }
        back(update, screen, code)

        assertEquals(listOf("勘察", "终验"), names(list))
        assertTrue(texts(rowViews(list)[1]).contains("出具报告"))
        val row = rows("node", "nodeId", "n2").single()
        assertEquals("终验", str(row, "name"))
        assertEquals("出具报告", str(row, "content"))
        assertEquals("2026-12-20", str(row, "nodeDateStr"))
    }

    /**
     * Deleting n1 needs the confirm dialog; afterwards the list shows only n2 and the node table
     * has no n1 row.
     */
    @Test
    fun deletingANodeAfterConfirmingRemovesIt() {
        task("1")
        StandIn.signIn("13800000001")
        val (_, list) = list()
        rowViews(list)[0].findViewById<View>(R.id.img_delete).performClick()
        confirm()
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }

        assertEquals(listOf("验收"), names(list))
        assertTrue(rows("node", "nodeId", "n1").isEmpty())
    }

    /**
     * With task status "3", confirming n1 finished must set its authStatus to "2" on the server
     * and hide its update and delete icons, while n2 stays pending and keeps its update icon.
     */
    @Test
    fun confirmingANodeFinishedMarksItDone() {
        task("3")
        StandIn.signIn("13800000001")
        val (_, list) = list()
        rowViews(list)[0].findViewById<View>(R.id.img_state).performClick()
        confirm()
        // There are two waits because the server row changes first and the list reloads after it;
        // the visibility checks need the reloaded rows.
        StandIn.idleUntil { str(rows("node", "nodeId", "n1").single(), "authStatus") == "2" }
        StandIn.idleUntil { rowViews(list)[0].findViewById<View>(R.id.img_update).visibility == View.GONE }

        assertEquals(View.GONE, rowViews(list)[0].findViewById<View>(R.id.img_delete).visibility)
        assertEquals(View.VISIBLE, rowViews(list)[1].findViewById<View>(R.id.img_update).visibility)
    }

    /**
     * A job-kind harmonize row attached to n1 is added before signing in with the second seed
     * account. The detail must show the node and that entry, with all three add buttons visible to
     * this user. Tapping the entry must open JobDetailActivity on it.
     */
    @Test
    fun theDetailShowsTheNodeWhatHangsOnItAndOpensIt() {
        task("3")
        StandIn.server.table("harmonize").add(obj("harmonizeId", "h1", "kind", "job", "taskId", "t1", "nodeId", "n1",
            "content", "请协助拆泵", "harmonizeUser", "u3", "harmonizeUserName", "王强", "createUser", "u2", "createName", "李娜",
            "createTimeStr", "2026-12-02 10:00:00"))
        StandIn.signIn("13800000002")
        val screen = launch(TaskNodeDetailActivity::class.java, "ik1" to "n1")
        val binding = screen.bindingView
        StandIn.idleUntil { binding.recyclerView.adapter != null }

        NodeScreens.assertShows(screen, "节点详情", "勘察", "工作联系单", "请协助拆泵", "李娜")
        assertEquals(View.VISIBLE, binding.tvAddJob.visibility)
        assertEquals(View.VISIBLE, binding.tvAddAsk.visibility)
        assertEquals(View.VISIBLE, binding.tvAddFeedback.visibility)
        rowViews(binding.recyclerView)[0].performClick()
        val (detail, _) = next(screen, JobDetailActivity::class.java)
        StandIn.idleUntil { screenTexts(detail).contains("请协助拆泵") }
    }

    /**
     * Signed in with the account the list tests use, the detail hides the add-job and add-feedback
     * buttons; the test waits on the node name because there is no list to wait on.
     */
    @Test
    fun theDetailOffersNoAddingToTheTaskCreator() {
        task("3")
        StandIn.signIn("13800000001")
        val screen = launch(TaskNodeDetailActivity::class.java, "ik1" to "n1")
        StandIn.idleUntil { screen.bindingView.tvNodeName.text.toString() == "勘察" }

        assertEquals(View.GONE, screen.bindingView.tvAddJob.visibility)
        assertEquals(View.GONE, screen.bindingView.tvAddFeedback.visibility)
    }

    /**
     * Saving with an empty name shows a toast and sends nothing: the node table still holds only
     * the two seeded rows of t1, checked without any wait.
     */
    @Test
    fun aNodeNeedsAName() {
        task("1")
        StandIn.signIn("13800000001")
        val create = launch(TaskNodeCreateActivity::class.java, "ik1" to "t1", "ik2" to "n1")
        create.bindingView.include.tvRight.performClick()

        assertEquals("请输入节点名称", ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows("node", "taskId", "t1").size)
    }

    /**
     * With n2 removed directly from the server's table, deleting the only node is refused by a
     * toast, with no confirm dialog answered, and the table keeps its one row.
     */
    @Test
    fun theLastNodeCanNotBeDeleted() {
        task("1")
        StandIn.server.table("node").removeIf { str(it, "nodeId") == "n2" }
        StandIn.signIn("13800000001")
        val (_, list) = list()
        rowViews(list)[0].findViewById<View>(R.id.img_delete).performClick()

        assertEquals("至少有一个任务节点!", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows("node", "taskId", "t1").size)
    }

    /**
     * The third seed account is refused by the server. The toast must carry the server's message,
     * and the save button must be clickable again so the user can retry.
     */
    @Test
    fun theServersRefusalIsShown() {
        task("1")
        StandIn.signIn("13800000003")
        val create = launch(TaskNodeCreateActivity::class.java, "ik1" to "t1", "ik2" to "n1")
        create.bindingView.etvNodeName.setText("维修")
        create.bindingView.include.tvRight.performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("无权操作该任务的节点", ShadowToast.getTextOfLatestToast())
        assertTrue(create.bindingView.include.tvRight.isClickable)
    }
}
