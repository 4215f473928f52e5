/*
 * Shared fixtures and helpers for the node tests. They write task and node seed rows straight into
 * the StandIn server's tables, launch activities through Robolectric with string extras, and pass
 * results back the way startActivityForResult would. They also collect visible texts from view
 * trees for assertions. Every helper that touches the server expects StandIn.fresh to have reset
 * it first.
 */
package com.wellalin.task.work.ui.tasks.task.nodes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.StandInServer
import server.StandInServer.obj

/** What the node, job contact, ask and feedback tests share: the task they work on and the screens' plumbing. */
object NodeScreens {

    /** Task t1 of c1: created by u1 (张伟), carried out by u2 (李娜); the task routes own these rows. */
    fun task(status: String = "3") {
        // The status argument is stored as the task's authStatus; the node tests seed it as "1" or
        // "3".
        StandIn.server.table("task").add(obj("taskId", "t1", "taskSerial", "T0001", "parentId", "", "companyId", "c1",
            "title", "水泵检修", "content", "检修二号泵", "priority", "priority_1", "createUser", "u1", "createName", "张伟",
            "taskUser", "u2", "taskUserName", "李娜", "authStatus", status, "createTimeStr", "2026-12-01 09:00:00"))
    }

    /** A pending node of t1. */
    fun node(nodeId: String, name: String, content: String = "") {
        // Every seeded node has authStatus "1", the same nodeDateStr, createUser u1 and an empty
        // nodepId; only the id, name and content vary.
        StandIn.server.table("node").add(obj("nodeId", nodeId, "taskId", "t1", "nodepId", "", "name", name, "content", content,
            "nodeDateStr", "2026-12-20", "nodeFinishDateStr", "", "authStatus", "1", "authStatusName", "未完成",
            "createUser", "u1", "createName", "张伟", "createTimeStr", "2026-12-01 09:00:00"))
    }

    /**
     * Rows of a table whose key field equals value, read directly from the server without going
     * through the app.
     */
    fun rows(table: String, key: String, value: String) = StandIn.server.where(table, key, value)

    /**
     * Builds the intent for type; Boolean extras keep their type and every other value is put as
     * its toString(), so a number passed here arrives as a String extra.
     */
    fun <T : Activity> launch(type: Class<T>, vararg extras: Pair<String, Any>): T =
        launch(type, Intent(RuntimeEnvironment.getApplication(), type).also { intent ->
            extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        })

    /**
     * setup() runs create, start, resume and the first layout, so the returned activity is visible
     * and has already sent its onCreate requests.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The screen the activity started for a result, started as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): Pair<T, Int> {
        // Reads the last activity the caller started for a result and fails with its class name
        // unless it is type; the same intent is relaunched and the request code is returned for
        // back.
        val started = shadowOf(from).nextStartedActivityForResult
        check(started.intent.component?.className == type.name) { "started ${started.intent.component?.className}" }
        return launch(type, started.intent) to started.requestCode
    }

    /** Hands a finished screen's result back to the one that started it. */
    fun back(from: Activity, to: Activity, requestCode: Int) {
        // The result code and intent are read from the finished screen's shadow; the looper is
        // then idled so the receiving screen's result handling runs before the caller asserts.
        val shadow = shadowOf(from)
        shadowOf(to).receiveResult(Intent(to, from.javaClass), shadow.resultCode, shadow.resultIntent)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list's row views, laid out. */
    fun rowViews(list: RecyclerView): List<View> {
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out at a fixed exact size first; only the rows that fit into that area are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Walks the view tree depth-first, collecting non-blank TextView texts in child order; a view
     * that is not VISIBLE drops itself and its whole subtree, so hidden labels never count.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenTexts(activity: Activity) = texts(activity.window.decorView)

    /** The screen shows each of these texts. */
    fun assertShows(activity: Activity, vararg shown: String) {
        val texts = screenTexts(activity)
        // Order and duplicates are ignored; the failure message lists both the expected and the
        // collected texts.
        org.junit.Assert.assertTrue("${shown.toList()} not all in $texts", texts.containsAll(shown.toList()))
    }

    fun str(row: com.google.gson.JsonObject, key: String) = StandInServer.str(row, key)
}
