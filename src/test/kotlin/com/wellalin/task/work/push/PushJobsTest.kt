/*
 * Drives the push receiver with broadcasts as the push SDK delivers them, and checks what the
 * receiver starts or logs. push builds the message intent and lets the main looper run so the
 * receiver's work finishes. The tests then read the started-activity queue or the captured log
 * lines. Each table row pairs a remindType with the screen that a tap on such a notification must
 * open.
 */
package com.wellalin.task.work.push

import android.content.Intent
import android.os.Looper
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import com.wellalin.task.work.ui.org.apply.auth.OrgApplyAuthActivity
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import com.wellalin.task.work.ui.org.OrgSearchActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.node.FeedbackDetailNodeActivity
import com.wellalin.task.work.ui.tasks.task.nodes.job.detail.JobDetailActivity
import cn.jpush.android.service.JPushMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: a tapped notification opens the screen of its remindType with its ids; tag and alias results reach TagAliasOperatorHelper. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun push(type: String, vararg extras: Pair<String, Any>) {
        // Category and package are the app's own, so only receivers in this app get the broadcast;
        // type names the event: opened, arrived, alias or tag.
        val intent = Intent(JPushMessageReceiver.RECEIVE_MESSAGE).addCategory(app.packageName).setPackage(app.packageName).putExtra("type", type)
        // Int values stay ints and everything else goes as a string, so errorCode and sequence
        // arrive as ints while the extras JSON arrives as text.
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tappedNotificationOpensTheScreenOfItsType() {
        val table = listOf(
            "taskJobContactFeed" to JobDetailActivity::class.java, "taskJobContact" to JobDetailActivity::class.java,
            "taskConductor" to AskDetailActivity::class.java, "taskSuperior" to AskDetailActivity::class.java,
            "taskNodeFeedBack" to FeedbackDetailNodeActivity::class.java, "applyEnter" to OrgApplyAuthActivity::class.java,
            "applyEnterPass" to OrgChangeActivity::class.java, "applyEnterNoPass" to OrgSearchActivity::class.java,
            "task" to TaskDetailMainActivity::class.java)
        for ((type, screen) in table) {
            // The ids carry the type, so a screen opened with another row's ids fails its own
            // check.
            push("opened", "extras" to """{"pushId":"p-$type","remindId":"r-$type","remindType":"$type"}""")
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(type, screen.name, opened.component!!.className)
            // A start from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, which Android
            // requires outside an Activity.
            assertTrue(type, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            when (type) {
                "applyEnterPass" -> assertEquals(true, opened.getBooleanExtra("ik1", false))
                "applyEnterNoPass" -> assertEquals(null, opened.extras)
                else -> {
                    assertEquals("p-$type", opened.getStringExtra("ik1"))
                    assertEquals("r-$type", opened.getStringExtra("ik2"))
                    // ik3 carries the remindType only for the job and ask screens: for
                    // taskConductor it is "taskConductor", and for task it is null.
                    assertEquals(if (screen == JobDetailActivity::class.java || screen == AskDetailActivity::class.java) type else null, opened.getStringExtra("ik3"))
                }
            }
        }
        // an arrived (not tapped) notification opens nothing
        push("arrived", "extras" to """{"pushId":"p","remindId":"r","remindType":"task"}""")
        // The loop popped every earlier start, so null here means the arrived message started
        // nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tagAndAliasResultsReachTheHelper() {
        val logged = mutableListOf<String>()
        // The adapter records every message at every priority, so the receiver's log lines can be
        // searched.
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) { logged.add(message) }
        })
        try {
            push("alias", "alias" to "u1", "errorCode" to 0, "sequence" to 7)
            push("tag", "tags" to "c1", "errorCode" to 6002, "sequence" to 8)
            assertTrue(logged.toString(), logged.any { it.contains("[aliasOperatorResult]") && it.contains("alias=u1") && it.contains("sequence=7") })
            assertTrue(logged.toString(), logged.any { it.contains("[tagOperatorResult]") && it.contains("tags=c1") && it.contains("errorCode=6002") })
        } finally {
            // clearLogAdapters removes all adapters, this one included, so the capture does not
            // outlive the test.
            Logger.clearLogAdapters()
        }
    }
}
