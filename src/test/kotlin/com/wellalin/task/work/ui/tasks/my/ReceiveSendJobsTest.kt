/*
 * Checks that the received and sent search lists each load exactly their 21 tasks, page in
 * twenties, search by title and open a task's detail. Both tests seed the task table, sign in and
 * pass the screen to pagesSearchesAndOpens, together with titles that must not appear.
 */
package com.wellalin.task.work.ui.tasks.my

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wellalin.task.work.ui.home.Screen
import com.wellalin.task.work.ui.tasks.Views.row
import com.wellalin.task.work.ui.tasks.Views.texts
import com.wellalin.task.work.ui.tasks.my.receive.TaskMyReceiveSearchActivity
import com.wellalin.task.work.ui.tasks.my.send.TaskMySendSearchActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.StandInServer.obj
import unnamed.HomeAItemAdapter

/** The received and sent search lists, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReceiveSendJobsTest {

    /**
     * Every task is in c1; the executor fills taskUser, the sender fills createUser, and status
     * goes into authStatus, which is what separates the two lists.
     */
    private fun task(id: String, title: String, status: String, sender: String, executor: String) = obj(
        "taskId", id, "companyId", "c1", "title", title, "priority", "priority_2", "abortDateStr", "2026-12-31",
        "taskUser", executor, "taskUserName", executor, "createUser", sender, "createName", sender, "authStatus", status)

    /** 21 matching tasks: the first page of 20, the next at the list's end, a title search, the row opening its task. */
    private fun pagesSearchesAndOpens(activity: Activity, others: List<String>) {
        val root = activity.window.decorView
        val list = Screen.first<RecyclerView>(root)
        val adapter = list.adapter as HomeAItemAdapter
        StandIn.idleUntil { adapter.itemCount > 0 }
        assertEquals(20, adapter.itemCount)
        // The list needs a size before scrolling to row 19, so that the pull-up comes at the
        // list's end and loads the 21st task.
        Screen.layout(list)
        list.scrollToPosition(19)
        Screen.pullUp(Screen.first<SmartRefreshLayout>(root))
        StandIn.idleUntil { adapter.itemCount == 21 }
        assertEquals(21, adapter.itemCount)
        assertTrue(adapter.items.none { it.title in others })

        // The screen's first EditText is the search box; the IME search action runs the query, and
        // 合同 matches only task a, whose id the detail gets as ik1.
        val search = Screen.first<EditText>(root)
        search.setText("合同")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.idleUntil { adapter.itemCount == 1 }
        assertTrue(texts(row(list, 0)).contains("合同审阅"))
        row(list, 0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(TaskDetailMainActivity::class.java.name, detail.component!!.className)
        assertEquals("a", detail.getStringExtra("ik1"))
    }

    @Test
    fun receivedListShowsTheTasksInProgress() {
        val tasks = StandIn.fresh().table("task")
        StandIn.signIn("13800000001")
        // The signed-in account is u1: it executes r1 to r20 and a, all with status 3, giving 21;
        // b has status 2 and c is executed by u2.
        for (i in 1..20) tasks.add(task("r$i", "巡检$i", "3", "u2", "u1"))
        tasks.add(task("a", "合同审阅", "3", "u2", "u1"))
        tasks.add(task("b", "年会筹备", "2", "u2", "u1"))
        tasks.add(task("c", "季度报表", "3", "u1", "u2"))
        pagesSearchesAndOpens(buildActivity(TaskMyReceiveSearchActivity::class.java).setup().get(), listOf("年会筹备", "季度报表"))
    }

    @Test
    fun sentListShowsEveryTaskSent() {
        val tasks = StandIn.fresh().table("task")
        StandIn.signIn("13800000001")
        // u1 sent s1 to s20 and a, which makes 21 rows even though a has status 1; c was sent by
        // u2.
        for (i in 1..20) tasks.add(task("s$i", "巡检$i", "3", "u1", "u2"))
        tasks.add(task("a", "合同审阅", "1", "u1", "u3"))
        tasks.add(task("c", "季度报表", "3", "u2", "u1"))
        pagesSearchesAndOpens(buildActivity(TaskMySendSearchActivity::class.java).setup().get(), listOf("季度报表"))
    }
}
