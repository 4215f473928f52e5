/*
 * Runs the task query screen and the statistics screen over one seeded set of seven tasks. Each
 * task's status, priority, deadline, finish time, people and company decide the expected counts.
 * The query test covers keyword search, the server's filter groups and opening a task. The
 * statistics test covers percentages, ranking, jumps to the query with a status or deadline
 * filter, and a person picker whose result recounts the figures.
 */
package com.wellalin.task.work.ui.tasks.query

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.library.widget.MGridView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.tasks.Views
import com.wellalin.task.work.ui.tasks.Views.row
import com.wellalin.task.work.ui.tasks.Views.texts
import com.wellalin.task.work.ui.tasks.statistic.TaskStatisticActivity
import com.wellalin.task.work.ui.tasks.statistic.person.PersonSelectSearchActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer
import server.StandInServer.obj

/** Task query with the server's filter conditions, and the statistics with its ranking, person filter and jump to the query. */
@RunWith(RobolectricTestRunner::class)
class QueryStatisticJobsTest {

    /**
     * finish defaults to empty, meaning not finished, and company defaults to c1. t6 is a status-1
     * task created by u2 and t7 is in c2, so the query starts with t1 to t5.
     */
    private fun seedTasks(s: StandInServer) {
        fun task(id: String, title: String, status: String, priority: String, taskUser: String, createUser: String, abort: String, finish: String = "", company: String = "c1") =
            s.table("task").add(obj("taskId", id, "taskSerial", "RW-$id", "parentId", "", "companyId", company, "title", title, "content", "",
                "priority", priority, "abortDateStr", abort, "taskUser", taskUser, "taskUserName", "", "createUser", createUser, "createName", "",
                "createTime", s.now(), "createTimeStr", s.now(), "authStatus", status, "finishTime", finish))
        task("t1", "接口联调", "3", "priority_2", "u1", "u2", "2099-12-31 18:00")
        task("t2", "季度报表", "5", "priority_1", "u1", "u2", "2099-12-31 18:00", s.now())
        task("t3", "服务器迁移", "5", "priority_3", "u1", "u3", "2026-01-10 18:00", "2026-01-12 10:00:00")
        task("t4", "测试用例", "2", "priority_1", "u1", "u2", "2026-01-01 18:00")
        task("t5", "需求评审", "3", "priority_2", "u2", "u1", "2099-12-31 18:00")
        task("t6", "别人的草稿", "1", "priority_1", "u1", "u2", "2099-12-31 18:00")
        task("t7", "另一个组织的任务", "3", "priority_1", "u1", "u1", "2099-12-31 18:00", company = "c2")
    }

    /**
     * Lays out and reads every row, so titles can be matched without knowing which view holds
     * them.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).flatMap { texts(row(list, it)) }

    @Test
    fun querySearchesAndFiltersByTheServersConditions() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        seedTasks(s)

        val activity = buildActivity(TaskQuerySearchActivity::class.java).setup().get()
        val binding = activity.bindingView
        val list = binding.recyclerView
        StandIn.idleUntil { list.adapter!!.itemCount == 5 }
        assertEquals(5, list.adapter!!.itemCount)

        binding.etSearch.setText("报表")
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }
        assertTrue(titles(list).contains("季度报表"))
        // Cleared so that the filter below is not also narrowed to 报表; 季度报表 is priority_1 and
        // would leave nothing.
        binding.etSearch.setText("")

        binding.tvFilter.performClick()
        val filters = binding.recyclerViewFilter
        StandIn.idleUntil { filters.adapter!!.itemCount == 2 }
        // Finds the grid cell whose Dictionary dictName equals name and clicks a newly built view
        // for it; first throws if the server sent no such entry.
        fun pick(group: Int, name: String) {
            val grid = row(filters, group).findViewById<MGridView>(R.id.grid_view)
            val at = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as com.wellalin.task.work.model.Dictionary).dictName == name }
            grid.adapter.getView(at, null, grid).performClick()
        }
        pick(0, "进行中")
        pick(0, "已完成")
        // Only t1 and t5 carry priority_2, which the create test shows as 紧急, so the request from
        // btnReset returns those two, with t5 first, as the click on row 0 confirms.
        pick(1, "紧急")
        binding.btnReset.performClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 2 && titles(list).contains("需求评审") }
        assertEquals(listOf(true, true), listOf(titles(list).contains("接口联调"), titles(list).contains("需求评审")))

        row(list, 0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TaskDetailMainActivity::class.java.name, opened.component!!.className)
        assertEquals("t5", opened.getStringExtra("ik1"))
    }

    @Test
    fun aClearedSearchShowsEveryTaskAgain() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        seedTasks(s)
        val binding = buildActivity(TaskQuerySearchActivity::class.java).setup().get().bindingView
        val list = binding.recyclerView
        StandIn.idleUntil { list.adapter!!.itemCount == 5 }
        binding.etSearch.setText("报表")
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }

        binding.etSearch.setText("")
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.idleUntil { list.adapter!!.itemCount == 5 }
        assertEquals(5, list.adapter!!.itemCount)
    }

    @Test
    fun statisticsCountsRanksFiltersByPersonAndOpensTheQuery() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        seedTasks(s)

        val activity = buildActivity(TaskStatisticActivity::class.java).setup().get()
        val status = activity.findViewById<RecyclerView>(R.id.recyclerViewStatus)
        val finish = activity.findViewById<RecyclerView>(R.id.recyclerViewFinishStatus)
        val ranking = activity.findViewById<RecyclerView>(R.id.recyclerView)
        StandIn.idleUntil { status.adapter!!.itemCount == 7 && ranking.adapter!!.itemCount > 0 }
        // The counts cover t1 to t4, which u1 receives in c1: one of 4 is 25.00% and the two
        // finished ones make 50.00%.
        fun percent(list: RecyclerView, i: Int) = row(list, i).findViewById<TextView>(R.id.percent).text.toString()
        // received by 张伟 this month: to accept 1, done 2, in progress 1; on time, late, due, overdue one each
        assertEquals(listOf("25.00%", "50.00%", "0.00%", "25.00%"), (0..3).map { percent(status, it) })
        // t2 finished before its deadline, t3 after it, t1 is open with a far deadline and t4 is
        // open past its deadline, each 1 of 4, or 25.00%.
        assertEquals(listOf("25.00%", "25.00%", "25.00%", "25.00%"), (0..3).map { percent(finish, it) })
        assertEquals(1, ranking.adapter!!.itemCount)
        assertTrue(texts(row(ranking, 0)).contains("张伟"))

        activity.findViewById<TextView>(R.id.radioBtnE).performClick()
        StandIn.idleUntil { ranking.adapter!!.itemCount == 3 }
        assertTrue(texts(row(ranking, 0)).contains("张伟"))
        // One on-time finish, t2, out of four tasks gives the 25% rate.
        assertTrue(texts(row(ranking, 0)).contains("按时完成率  25%"))

        // Status row 1 is the 50.00% share; it opens the query with authStatus 5, which lists
        // exactly t2 and t3.
        row(status, 1).performClick()
        val query = shadowOf(activity).nextStartedActivity
        assertEquals(TaskQuerySearchActivity::class.java.name, query.component!!.className)
        assertEquals("5", query.getStringExtra("authStatus"))
        val queried = buildActivity(TaskQuerySearchActivity::class.java, query).setup().get()
        StandIn.idleUntil { queried.bindingView.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf(true, true), listOf("季度报表", "服务器迁移").map { titles(queried.bindingView.recyclerView).contains(it) })

        // Finish row 3 passes ik2 cqwwc, and the query then lists only t4.
        row(finish, 3).performClick() // overdue, not finished
        val overdue = shadowOf(activity).nextStartedActivity
        assertEquals("cqwwc", overdue.getStringExtra("ik2"))
        val overdueList = buildActivity(TaskQuerySearchActivity::class.java, overdue).setup().get().bindingView.recyclerView
        StandIn.idleUntil { overdueList.adapter!!.itemCount == 1 }
        assertEquals(listOf(true, 1), listOf(titles(overdueList).contains("测试用例"), overdueList.adapter!!.itemCount))

        activity.findViewById<TextView>(R.id.btnPerson).performClick()
        val pickIntent = shadowOf(activity).nextStartedActivity
        assertEquals(PersonSelectSearchActivity::class.java.name, pickIntent.component!!.className)
        val picker = buildActivity(PersonSelectSearchActivity::class.java, pickIntent).setup().get()
        val tree = picker.bindingView.recyclerView
        // The picker starts with two rows; confirming before any pick only toasts, and clicking
        // row 1 expands it to show 测试组 and a person.
        StandIn.idleUntil { tree.adapter!!.itemCount == 2 }
        Views.byText(picker.window.decorView, "确定")!!.performClick()
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast())
        row(tree, 1).performClick() // 研发部
        assertEquals(listOf(true, true), listOf("测试组", "李娜").map { titles(tree).contains(it) })
        row(tree, (0 until tree.adapter!!.itemCount).first { texts(row(tree, it)).contains("李娜") }).performClick()
        Views.byText(picker.window.decorView, "确定")!!.performClick()
        val picked = shadowOf(picker).resultIntent
        assertEquals("u2", picked.getStringExtra("ik1"))
        assertEquals("李娜", picked.getStringExtra("ik2"))

        // Handing the picked u2 back recounts for u2, who receives only t5 with status 3, so
        // status row 3 becomes 1 of 1, 100.00%.
        shadowOf(activity).receiveResult(pickIntent, Activity.RESULT_OK, picked)
        StandIn.idleUntil { percent(status, 3) == "100.00%" }
        assertEquals("100.00%", percent(status, 3))
    }
}
