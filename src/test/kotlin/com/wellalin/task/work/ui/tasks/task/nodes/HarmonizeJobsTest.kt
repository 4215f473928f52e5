/*
 * Covers job contacts and asks on a node: creating them from the node's list, what the server
 * stores and whom it reminds, and what the list and detail then show. Every test starts with a
 * fresh server, a seeded task and node "n1", and a signed-in sender. The create helper runs the
 * whole path in order: open the list, wait for its first page, add, pick a person, type, save, and
 * return the result to the list. The later tests read the "harmonize" and "remind" rows it leaves
 * behind, or check the validation and refusal cases.
 */
package com.wellalin.task.work.ui.tasks.task.nodes

import android.app.Activity
import android.content.Intent
import android.view.View
import com.wellalin.task.work.model.FileResult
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
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.create.AskCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.list.AskListActivity
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskCreateUIActivity
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskFeedbackListUIActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.create.JobCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.list.JobListActivity
import com.wellalin.task.work.ui.tasks.task.person.PersonPageSearchActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer.obj

/** Job contacts and asks on a node: list, create with people chosen (and a file), detail. */
@RunWith(RobolectricTestRunner::class)
class HarmonizeJobsTest {

    /**
     * Each test starts from an empty server, the task and node "n1", and a signed-in sender.
     */
    @Before
    fun seed() {
        StandIn.fresh()
        task("3")
        node("n1", "勘察")
        StandIn.signIn("13800000002")
    }

    /** From the node's list: add, choose the people (the picker's result), type, save; back on the list. */
    private fun <L : JobAskFeedbackListUIActivity, C : JobAskCreateUIActivity> create(
        listType: Class<L>, createType: Class<C>, content: String, mode: String, attach: File? = null,
    ): L {
        // The list takes the node's name in ik1, the node id in ik2 and true in ik3.
        val list = launch(listType, "ik1" to "勘察", "ik2" to "n1", "ik3" to true)
        StandIn.idleUntil { list.helper.pageNo.value != null }
        list.bindingView.titleLayout.tvRight.performClick()
        val (create, code) = next(list, createType)

        create.bindingView.tvTarget.performClick()
        // The picker is started for a result, so its intent and request code are both available to
        // answer it.
        val picker = shadowOf(create).nextStartedActivityForResult
        assertEquals(PersonPageSearchActivity::class.java.name, picker.intent.component!!.className)
        // The create screen passes its mode to the picker in ik1: "2" for a job contact and "3"
        // for an ask.
        assertEquals(mode, picker.intent.getStringExtra("ik1"))
        // The picker's answer is id "u3" in ik1 and the display name in ik2, which then shows on
        // tvTarget.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("ik1", "u3").putExtra("ik2", "王强"))
        NodeScreens.idle()
        assertEquals("王强", create.bindingView.tvTarget.text.toString())

        create.bindingView.etvContent.setText(content)
        // The attachment is added straight to fileResults with only a path, so the save has to
        // upload it from that path.
        attach?.let { create.fileResults.add(FileResult(fileUrl = it.path)) }
        create.bindingView.titleLayout.tvRight.performClick()
        StandIn.idleUntil { create.isFinishing }
        // Returning the result with the request code makes the list reload, and the wait is for
        // that one new row.
        back(create, list, code)
        StandIn.idleUntil { list.bindingView.recyclerView.adapter!!.itemCount == 1 }
        return list
    }

    @Test
    fun aJobContactWithAFileGoesToThePeopleChosenAndShowsInTheListAndDetail() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "泵图.txt").apply { writeText("二号泵结构图") }
        val list = create(JobListActivity::class.java, JobCreateActivity::class.java, "请协助拆泵", "2", file)

        val row = rowViews(list.bindingView.recyclerView)[0]
        assertTrue(texts(row).containsAll(listOf("请协助拆泵", "王强")))
        val job = rows("harmonize", "nodeId", "n1").single()
        assertEquals("job", str(job, "kind"))
        assertEquals("u3", str(job, "harmonizeUser"))
        assertEquals("t1", str(job, "taskId"))
        // The attachment is stored under fileMap.harmonizeAffix with its original file name.
        assertEquals("泵图.txt", job.getAsJsonObject("fileMap").getAsJsonArray("harmonizeAffix")[0].asJsonObject.get("fileName").asString)
        val remind = rows("remind", "userId", "u3").single()
        assertEquals("taskJobContact", str(remind, "type"))
        // The chosen person (u3) is reminded, and the remind's dataId is the new harmonize id.
        assertEquals(str(job, "harmonizeId"), str(remind, "dataId"))

        row.performClick()
        val (detail, _) = next(list, JobDetailActivity::class.java)
        StandIn.idleUntil { screenTexts(detail).contains("请协助拆泵") }
        NodeScreens.assertShows(detail, "工作联系单", "李娜", "王强")
        // The file section shows one file, and the feedback button stays hidden for the sender.
        assertEquals(View.VISIBLE, detail.bindingView.tvLabelFile.visibility)
        assertEquals(1, detail.bindingView.recyclerViewHFile.adapter!!.itemCount)
        assertEquals(View.GONE, detail.bindingView.imgFeedback.visibility)
    }

    @Test
    fun anAskGoesToTheSuperiorChosenAndShowsInTheListAndDetail() {
        val list = create(AskListActivity::class.java, AskCreateActivity::class.java, "是否停机检修", "3")

        val row = rowViews(list.bindingView.recyclerView)[0]
        assertTrue(texts(row).containsAll(listOf("是否停机检修", "王强")))
        val ask = rows("harmonize", "nodeId", "n1").single()
        assertEquals("ask", str(ask, "kind"))
        assertEquals("taskSuperior", str(rows("remind", "userId", "u3").single(), "type"))

        row.performClick()
        val (detail, _) = next(list, AskDetailActivity::class.java)
        StandIn.idleUntil { screenTexts(detail).contains("是否停机检修") }
        NodeScreens.assertShows(detail, "请示", "李娜", "王强")
    }

    @Test
    fun theDetailOpenedFromAReminderConcludesIt() {
        create(JobListActivity::class.java, JobCreateActivity::class.java, "请协助拆泵", "2")
        val remind = rows("remind", "userId", "u3").single()
        StandIn.signIn("13800000003")
        // Launched as a reminder opens it: dataId, remindId, and the remind type in ik3.
        val detail = launch(JobDetailActivity::class.java, "ik1" to str(remind, "dataId"), "ik2" to str(remind, "remindId"), "ik3" to "taskJobContact")
        StandIn.idleUntil { screenTexts(detail).contains("请协助拆泵") }

        // The recipient sees the feedback button, and opening the detail from the reminder marks
        // it done.
        assertEquals(View.VISIBLE, detail.bindingView.imgFeedback.visibility)
        assertEquals(true, remind.get("done").asBoolean)
        detail.bindingView.layoutTitle.tvRight.performClick()
        val task = shadowOf(detail).nextStartedActivity
        assertEquals(TaskDetailMainActivity::class.java.name, task.component!!.className)
        assertEquals("t1", task.getStringExtra("ik1"))
    }

    @Test
    fun aJobContactNeedsContentAndPeople() {
        // Content is checked before people, so an empty form gets the content toast first.
        val create = launch(JobCreateActivity::class.java, "ik1" to "n1")
        create.bindingView.titleLayout.tvRight.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        create.bindingView.etvContent.setText("请协助拆泵")
        create.bindingView.titleLayout.tvRight.performClick()
        assertEquals("请选择联系人员", ShadowToast.getTextOfLatestToast())
        assertTrue(StandIn.server.table("harmonize").isEmpty())
    }

    @Test
    fun theServersRefusalIsShown() {
        // A different user, whom the server refuses for this node.
        StandIn.signIn("13800000001")
        val create = launch(AskCreateActivity::class.java, "ik1" to "n1")
        create.bindingView.tvTarget.performClick()
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("ik1", "u3").putExtra("ik2", "王强"))
        create.bindingView.etvContent.setText("是否停机检修")
        create.bindingView.titleLayout.tvRight.performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("无权在该节点发起请示", ShadowToast.getTextOfLatestToast())
        // After a refusal the create screen stays open.
        assertTrue(!create.isFinishing)
    }

    /** A voice stored with a decimal duration (by another client) is listed in whole seconds. */
    @Test
    fun aVoiceWithADecimalDurationIsListed() {
        // The duration "2.5" is stored as text, not as a whole number.
        val voice = obj("fileId", "v1", "category", "3", "duration", "2.5", "fileName", "语音.m4a", "fileUrl", StandIn.server.store("语音.m4a", "audio/mp4", byteArrayOf(1)))
        StandIn.server.table("harmonize").add(obj("harmonizeId", "h1", "kind", "job", "taskId", "t1", "nodeId", "n1", "content", "请听录音",
            "harmonizeUser", "u3", "harmonizeUserName", "王强", "createUser", "u2", "createName", "李娜", "createTimeStr", "2026-12-01 10:00:00",
            "fileMap", obj("harmonizePicOrVid", listOf<Any>(), "harmonizeAffix", listOf<Any>(), "harmonizeVoi", listOf(voice))))
        val detail = launch(JobDetailActivity::class.java, "ik1" to "h1")
        StandIn.idleUntil { screenTexts(detail).contains("请听录音") }
        // 2.5 seconds is cut to whole seconds, so the voice row shows 00:00/00:02.
        NodeScreens.assertShows(detail, "00:00/00:02")
    }
}
