/*
 * Drives the pending-reminder search screen and its history screen against a freshly seeded
 * StandIn server. Each test signs in, writes remind records and builds the activity. The lists
 * fill asynchronously, so each test waits with StandIn.idleUntil before asserting. The first test
 * pages, searches, opens a row and concludes it by long press; the second shows a refused
 * conclude; the third searches history, opens a row and deletes the checked rows.
 */
package com.wellalin.task.work.ui.tasks.my

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.my.pending.TaskMyPendingSearchActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import com.wellalin.task.work.ui.tasks.my.pending.history.TaskMyPendingHistorySearchActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.wellalin.task.work.ui.tasks.Views
import com.wellalin.task.work.ui.tasks.Views.row
import com.wellalin.task.work.ui.tasks.Views.texts
import server.StandIn
import server.StandInServer
import server.StandInServer.obj

/** My pending reminders and their history, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PendingJobsTest {

    /**
     * The title is what the search matches; for 采购, only the tasks titled 采购联系 can hit.
     */
    private fun task(id: String, title: String) = obj("taskId", id, "title", title, "priority", "priority_1", "taskSerial", "RW-$id")

    @Test
    fun pendingListSearchesOpensAndConcludes() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        // 21 reminders for u1 in c1, plus the job below, make 22 visible rows; the two records
        // after the job belong to u2 or to c2 and must never be listed.
        for (i in 1..21) s.remind("u1", "c1", "task", "任务", "t$i", task("t$i", "季度报告$i"), "请处理", "李娜")
        val job = s.remind("u1", "c1", "taskJobContact", "工作联系单", "h9", task("t9", "采购联系"), "请回复", "王强")
        s.remind("u2", "c1", "task", "任务", "t1", task("t1", "采购联系"), "不是我的", "张伟")
        s.remind("u1", "c2", "task", "任务", "t1", task("t1", "采购联系"), "另一个组织", "张伟")

        val activity = buildActivity(TaskMyPendingSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { list.adapter!!.itemCount > 0 }
        // A page holds 20, so two of the 22 rows wait for the next page.
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollBy(0, 100000) // at the end, pulled up: the next page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val refresh = activity.findViewById<View>(R.id.refresh_layout)
        // Dragging from y 800 to 400 and lifting is a 400-pixel pull-up at the list's end, which
        // loads the remaining two rows.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)) {
            val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0)
            refresh.dispatchTouchEvent(event)
            event.recycle()
        }
        StandIn.idleUntil { list.adapter!!.itemCount == 22 }
        assertEquals(22, list.adapter!!.itemCount)

        // Among u1's reminders in c1, only the job's task is titled 采购联系, so one row is left.
        activity.findViewById<EditText>(R.id.etv_search).setText("采购")
        activity.findViewById<TextView>(R.id.tv_query).performClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(row(list, 0)).contains("采购联系"))

        // The click passes the reminder's h9 argument as ik1 and the server's remindId as ik2.
        row(list, 0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("h9", opened.getStringExtra("ik1"))
        assertEquals(StandInServer.str(job, "remindId"), opened.getStringExtra("ik2"))

        // The server marks the reminder done, and because the 采购 search is still applied, the list
        // empties.
        row(list, 0).performLongClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(true, s.find("remind", "remindId", StandInServer.str(job, "remindId"))!!.get("done").asBoolean)
    }

    @Test
    fun concludingAReminderTheServerNoLongerHasShowsItsRefusal() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        val gone = s.remind("u1", "c1", "task", "任务", "t1", task("t1", "季度报告"), "请处理", "李娜")
        val activity = buildActivity(TaskMyPendingSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }
        // Removing the record after the list has loaded leaves a row whose conclude the server
        // refuses; the row's toast shows the refusal and the row stays.
        s.table("remind").remove(gone)
        row(list, 0).performLongClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提醒不存在", ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun historySearchesOpensAndDeletesTheChecked() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        val a = s.remind("u1", "c1", "task", "任务", "t1", task("t1", "周报一"), "已读", "李娜")
        val b = s.remind("u1", "c1", "taskNodeFeedBack", "节点反馈", "f2", task("t2", "周报二"), "已读", "王强")
        val c = s.remind("u1", "c1", "task", "任务", "t3", task("t3", "月报"), "已读", "李娜")
        // Only a, b and c are done, so the undone reminder titled 周报三 must never reach the history
        // list.
        for (r in listOf(a, b, c)) r.addProperty("done", true)
        s.remind("u1", "c1", "task", "任务", "t4", task("t4", "周报三"), "未办结", "李娜")

        val pending = buildActivity(TaskMyPendingSearchActivity::class.java).setup().get()
        Views.byText(pending.window.decorView, "历史消息")!!.performClick()
        val activity = buildActivity(TaskMyPendingHistorySearchActivity::class.java, shadowOf(pending).nextStartedActivity).setup().get()
        val binding = activity.bindingView
        val list = binding.recyclerView

        // An empty keyword only produces a toast.
        binding.btnSearch.performClick()
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast())
        binding.keywordInput.setText("周报")
        // 周报 matches a and b; c is titled 月报.
        binding.btnSearch.performClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        // Row 0 is b, the node-feedback reminder, so it opens the feedback node detail with f2 as
        // ik1.
        row(list, 0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackDetailNodeActivity::class.java.name, opened.component!!.className)
        assertEquals("f2", opened.getStringExtra("ik1"))
        assertEquals(StandInServer.str(b, "remindId"), opened.getStringExtra("ik2"))

        // 删除 turns on selection and shows the bottom bar; deleting with nothing checked only
        // toasts.
        Views.byText(activity.window.decorView, "删除")!!.performClick()
        assertEquals(View.VISIBLE, binding.layoutBottom.visibility)
        binding.btnDelete.performClick()
        assertEquals("请选择要删除的选项", ShadowToast.getTextOfLatestToast())
        row(list, 0).findViewById<CheckBox>(R.id.checkbox).performClick()
        row(list, 1).findViewById<CheckBox>(R.id.checkbox).performClick()
        // After the confirm dialog, the list empties and c is the only done record left on the
        // server, so a and b were removed; the bottom bar hides again.
        binding.btnDelete.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(listOf(StandInServer.str(c, "remindId")), s.where("remind", "done", "true").map { StandInServer.str(it, "remindId") })
        assertEquals(View.GONE, binding.layoutBottom.visibility)
    }
}
