package com.wellalin.task.work.ui.tasks.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.my.pending.TaskMyPendingSearchActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.StandInServer
import server.StandInServer.obj

/** My pending reminders and their history, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PendingJobsTest {

    private fun task(id: String, title: String) = obj("taskId", id, "title", title, "priority", "A", "taskSerial", "RW-$id")

    @Test
    fun pendingListSearchesOpensAndConcludes() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        for (i in 1..21) s.remind("u1", "c1", "task", "任务", "t$i", task("t$i", "季度报告$i"), "请处理", "李娜")
        val job = s.remind("u1", "c1", "taskJobContact", "工作联系单", "h9", task("t9", "采购联系"), "请回复", "王强")
        s.remind("u2", "c1", "task", "任务", "t1", task("t1", "采购联系"), "不是我的", "张伟")
        s.remind("u1", "c2", "task", "任务", "t1", task("t1", "采购联系"), "另一个组织", "张伟")

        val activity = buildActivity(TaskMyPendingSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals(20, list.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.etv_search).setText("采购")
        activity.findViewById<TextView>(R.id.tv_query).performClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(row(list, 0)).contains("采购联系"))

        row(list, 0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("h9", opened.getStringExtra("ik1"))
        assertEquals(StandInServer.str(job, "remindId"), opened.getStringExtra("ik2"))

        row(list, 0).performLongClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(true, s.find("remind", "remindId", StandInServer.str(job, "remindId"))!!.get("done").asBoolean)
    }

    companion object {
        fun row(list: RecyclerView, position: Int): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
