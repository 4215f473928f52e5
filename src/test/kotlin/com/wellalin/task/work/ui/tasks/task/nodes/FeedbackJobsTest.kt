/*
 * Checks the feedback screens against the StandIn server. Each test starts from a seeded task and
 * node "n1", signs in as a given user, and works through FeedbackCreateActivity, the detail or
 * list it came from, and the matching detail screen. The checks read the server's "feedback" and
 * "remind" tables to see what was stored and who was reminded. The helpers launch, next and back,
 * taken from NodeScreens, start a screen, catch the next one it opens along with its request code,
 * and return a result to the opener. Those three calls must run in that order for the opener to
 * refresh.
 */
package com.wellalin.task.work.ui.tasks.task.nodes

import android.app.Activity
import android.content.Intent
import com.wellalin.task.work.model.FeedbackDetailFileMap
import com.wellalin.task.work.model.FileResult
import com.wellalin.task.work.model.TaskAuthLog
import com.wellalin.task.work.model.TaskAuthLogResult
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.back
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.launch
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.next
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.node
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.rowViews
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.rows
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.screenTexts
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.str
import com.wellalin.task.work.ui.tasks.task.nodes.NodeScreens.task
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskDetailUIActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.create.FeedbackCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailAbortActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailReasonActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize.FeedbackDetailAskActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize.FeedbackDetailHarmonizeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.harmonize.FeedbackDetailJobActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.list.FeedbackListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.node.detail.TaskNodeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer.obj

/** Feedback: the node's list, creating it in each mode the create screen names, and each detail screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {

    /**
     * Runs before every test: a fresh server holding task "t1"'s node "n1".
     */
    @Before
    fun seed() {
        StandIn.fresh()
        task("3")
        node("n1", "勘察")
    }

    /**
     * Writes a harmonize row straight into the server, with u3 as harmonizeUser and u2 as
     * createUser; feedback on it later reminds u2.
     */
    private fun harmonize(id: String, kind: String) {
        StandIn.server.table("harmonize").add(obj("harmonizeId", id, "kind", kind, "taskId", "t1", "nodeId", "n1",
            "content", "请协助拆泵", "harmonizeUser", "u3", "harmonizeUserName", "王强", "createUser", "u2", "createName", "李娜",
            "createTimeStr", "2026-12-02 10:00:00"))
    }

    /** Types the feedback and sends it; the screen closes with RESULT_OK. */
    private fun send(create: FeedbackCreateActivity, content: String) {
        create.bindingView.etvContent.setText(content)
        create.bindingView.titleLayout.tvRight.performClick()
        // Sending ends when the create screen finishes, and the result code is checked only after
        // that.
        StandIn.idleUntil { create.isFinishing }
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(create).resultCode)
    }

    /** On a job contact's or ask's detail, as one of its people: feedback, back to the detail, open it. */
    private fun <D : JobAskDetailUIActivity, F : FeedbackDetailHarmonizeActivity> answer(
        detailType: Class<D>, feedbackType: Class<F>, content: String,
    ): F {
        // Signs in as one of the row's people, so the detail offers the feedback button.
        StandIn.signIn("13800000003")
        val detail = launch(detailType, "ik1" to "h1")
        StandIn.idleUntil { screenTexts(detail).contains("请协助拆泵") }
        detail.bindingView.imgFeedback.performClick()
        // next returns the started screen and its request code; back later hands that code with
        // the result to the detail, which then reloads its feedback list.
        val (create, code) = next(detail, FeedbackCreateActivity::class.java)
        send(create, content)
        back(create, detail, code)
        // The detail reloads only after the result comes back, so the wait is for exactly one
        // feedback row.
        StandIn.idleUntil { detail.bindingView.recyclerViewFeedback.adapter?.itemCount == 1 }

        // The feedback row opens the detail type that matches the harmonize kind.
        rowViews(detail.bindingView.recyclerViewFeedback)[0].performClick()
        val (feedback, _) = next(detail, feedbackType)
        StandIn.idleUntil { screenTexts(feedback).contains(content) }
        return feedback
    }

    @Test
    fun feedbackOnAJobContactShowsOnItAndGoesToItsSender() {
        harmonize("h1", "job")
        val feedback = answer(JobDetailActivity::class.java, FeedbackDetailJobActivity::class.java, "下午两点到场")

        NodeScreens.assertShows(feedback, "工作联系单反馈", "王强")
        // The feedback row takes the harmonize id as dataId, and keeps its kind and task.
        val row = rows("feedback", "dataId", "h1").single()
        assertEquals("job", str(row, "kind"))
        assertEquals("t1", str(row, "taskId"))
        // Feedback on a job contact reminds the row's createUser (u2), pointing at the harmonize
        // id.
        val remind = rows("remind", "userId", "u2").single()
        assertEquals("taskJobContactFeed", str(remind, "type"))
        assertEquals("h1", str(remind, "dataId"))
    }

    @Test
    fun feedbackOnAnAskShowsOnItAndGoesToTheAsker() {
        harmonize("h1", "ask")
        val feedback = answer(AskDetailActivity::class.java, FeedbackDetailAskActivity::class.java, "同意停机")

        NodeScreens.assertShows(feedback, "请示反馈", "王强")
        assertEquals("ask", str(rows("feedback", "dataId", "h1").single(), "kind"))
        // Feedback on an ask reminds the same createUser, but with a different remind type.
        assertEquals("taskConductor", str(rows("remind", "userId", "u2").single(), "type"))
    }

    @Test
    fun nodeFeedbackFromTheNodeDetailShowsThereAndGoesToTheTaskCreator() {
        StandIn.signIn("13800000002")
        val node = launch(TaskNodeDetailActivity::class.java, "ik1" to "n1")
        StandIn.idleUntil { node.bindingView.tvNodeName.text.toString() == "勘察" }
        node.bindingView.tvAddFeedback.performClick()
        val (create, code) = next(node, FeedbackCreateActivity::class.java)
        send(create, "勘察完成, 轴承磨损")
        back(create, node, code)
        StandIn.idleUntil { node.bindingView.recyclerView.adapter?.itemCount == 1 }

        // Node feedback is stored with the node id as dataId and kind "node", and it reminds u1.
        val row = rows("feedback", "dataId", "n1").single()
        assertEquals("node", str(row, "kind"))
        assertEquals("taskNodeFeedBack", str(rows("remind", "userId", "u1").single(), "type"))
        rowViews(node.bindingView.recyclerView)[0].performClick()
        val (detail, _) = next(node, FeedbackDetailNodeActivity::class.java)
        StandIn.idleUntil { screenTexts(detail).contains("勘察完成, 轴承磨损") }
        NodeScreens.assertShows(detail, "任务节点反馈", "勘察", "李娜")
    }

    @Test
    fun nodeFeedbackOpenedFromItsReminderConcludesItAndLeadsToTheTask() {
        StandIn.signIn("13800000002")
        // The create screen is launched directly with ik1 and ik2 both "n1" and ik3 "6", with no
        // list or detail behind it.
        send(launch(FeedbackCreateActivity::class.java, "ik1" to "n1", "ik2" to "n1", "ik3" to "6"), "勘察完成")
        val remind = rows("remind", "userId", "u1").single()
        StandIn.signIn("13800000001")
        // as the pending list and the push open it: the feedback id and the remind id
        val detail = launch(FeedbackDetailNodeActivity::class.java, "ik1" to str(remind, "dataId"), "ik2" to str(remind, "remindId"))
        StandIn.idleUntil { screenTexts(detail).contains("勘察完成") }

        // Loading the detail with a remindId marks that reminder done.
        assertEquals(true, remind.get("done").asBoolean)
        // The title's right button leads to the task's main detail, with the task id in ik1.
        detail.bindingView.layoutTitle.tvRight.performClick()
        val task = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity
        assertEquals(TaskDetailMainActivity::class.java.name, task.component!!.className)
        assertEquals("t1", task.getStringExtra("ik1"))
    }

    @Test
    fun theNodesFeedbackListAddsAndOpensFeedback() {
        StandIn.signIn("13800000002")
        val list = launch(FeedbackListActivity::class.java, "ik1" to "勘察", "ik2" to "n1", "ik3" to true)
        // Waits until the first page has loaded before adding, so the later count of 1 reflects
        // only the new feedback.
        StandIn.idleUntil { list.helper.pageNo.value != null }
        list.bindingView.titleLayout.tvRight.performClick()
        val (create, code) = next(list, FeedbackCreateActivity::class.java)
        send(create, "勘察完成")
        back(create, list, code)
        StandIn.idleUntil { list.bindingView.recyclerView.adapter!!.itemCount == 1 }

        val row = rowViews(list.bindingView.recyclerView)[0]
        // A list row shows both the content and the sender's name.
        assertTrue(NodeScreens.texts(row).containsAll(listOf("勘察完成", "李娜")))
        row.performClick()
        val (detail, _) = next(list, FeedbackDetailActivity::class.java)
        StandIn.idleUntil { screenTexts(detail).contains("勘察完成") }
        NodeScreens.assertShows(detail, "反馈", "李娜")
    }

    @Test
    fun theAbortAndReasonDetailsShowWhatTheyAreHanded() {
        val file = FileResult(category = "0", fileId = "f1", fileName = "报告.pdf", fileUrl = "http://127.0.0.1/files/f1/报告.pdf")
        val files = FeedbackDetailFileMap(emptyList(), listOf(file), emptyList())
        val app = RuntimeEnvironment.getApplication()
        // These screens take their data from the Intent extra instead of loading it, so nothing on
        // the server is seeded.
        val abort = launch(FeedbackDetailAbortActivity::class.java, Intent(app, FeedbackDetailAbortActivity::class.java)
            .putExtra("ik1", TaskAuthLog("7", "2026-12-03 08:00:00", "张伟", "终止", "设备已报废", files)))
        NodeScreens.idle()
        // The abort detail puts "反馈：" in front of the log's reason text.
        NodeScreens.assertShows(abort, "终止", "张伟", "反馈：设备已报废")

        val reason = launch(FeedbackDetailReasonActivity::class.java, Intent(app, FeedbackDetailReasonActivity::class.java)
            .putExtra("ik1", TaskAuthLogResult("l1", "张伟", "6", "审核未通过", "缺少验收单", "张伟", "2026-12-04 08:00:00", "审核未通过", files)))
        NodeScreens.idle()
        NodeScreens.assertShows(reason, "审核未通过", "张伟", "缺少验收单")
    }

    @Test
    fun feedbackNeedsContent() {
        StandIn.signIn("13800000002")
        val create = launch(FeedbackCreateActivity::class.java, "ik1" to "n1", "ik2" to "n1", "ik3" to "6")
        // Saving with empty content shows a toast and writes no feedback row.
        create.bindingView.titleLayout.tvRight.performClick()

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertTrue(StandIn.server.table("feedback").isEmpty())
    }

    @Test
    fun theServersRefusalIsShown() {
        harmonize("h1", "job")
        StandIn.signIn("13800000001")
        // Signed in as a user the server refuses, so the server's message comes back as a toast.
        val create = launch(FeedbackCreateActivity::class.java, "ik1" to "h1", "ik2" to "t1", "ik3" to "2")
        create.bindingView.etvContent.setText("收到")
        create.bindingView.titleLayout.tvRight.performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("无权反馈", ShadowToast.getTextOfLatestToast())
        // The refusal leaves the feedback table empty.
        assertTrue(StandIn.server.table("feedback").isEmpty())
    }
}
