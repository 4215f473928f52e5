/*
 * Shared steps for the task tests. They seed task rows into StandIn.server in the shape the task
 * routes store, and drive the Robolectric main looper, dialogs, pickers and lists the way a person
 * would. Most steps end with idle, so work posted by a tap runs before the caller asserts. signIn
 * and pause exist because the screens ignore a second tap within a second of the last one. A test
 * normally calls StandIn.fresh(), then task, then detail or signIn, then the tap helpers.
 */
package com.wellalin.task.work.ui.tasks.task

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.JsonObject
import com.wellalin.task.work.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StandIn
import server.StandInServer
import unnamed.AppConfig
import unnamed.LayoutTitleBinding

/** The task tests' common steps: a task row as the task routes store it, and the taps every task screen shares. */
object TaskRows {

    /** A task of organisation c1 from sender to executor, in status (1 draft .. 8 refused). */
    fun task(status: String, title: String, sender: String = "u1", executor: String = "u2", parentId: String = ""): JsonObject {
        val s = StandIn.server
        // One new id serves as both taskId and the serial, so a task with id 7 gets serial "RW7".
        val id = s.newId()
        // Looks up the user row for that id and reads its name, for the executor and sender name
        // fields.
        val name = { userId: String -> StandInServer.str(s.find("user", "userId", userId), "name") }
        val row = StandInServer.obj(
            "taskId", id, "taskSerial", "RW$id", "parentId", parentId, "companyId", "c1", "title", title,
            "content", "$title 的内容", "priority", "priority_2", "abortDateStr", "2099-01-01 10:00", "taskUser", executor,
            "taskUserName", name(executor), "createUser", sender, "createName", name(sender), "createTime", 0,
            "createTimeStr", s.now(), "updateTimeStr", s.now(), "authStatus", status, "finishTime", "", "saveFiles", ""
        )
        s.table("task").add(row)
        // Every status but draft "1" gets exactly one flow-log row, with status "2" and the send
        // title. So a task seeded at "4" has a single send entry and no accept or submit entries.
        if (status != "1") s.table("authLog").add(StandInServer.obj("authLogId", s.newId(), "taskId", id, "authStatus", "2",
            "authStatusName", "待接受", "title", "发送任务", "content", "", "authName", name(sender), "createName", name(sender), "createTimeStr", s.now()))
        // Gives back the row that was added to the task table; callers read its taskId and status.
        return row
    }

    /**
     * Looks the task up again by its id on every call, so it returns the status the server holds
     * now.
     */
    fun status(task: JsonObject): String =
        StandInServer.str(StandIn.server.find("task", "taskId", StandInServer.str(task, "taskId")), "authStatus")

    /**
     * Runs everything posted to the main looper so far, without moving the clock on.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets time pass, as between a person's taps (the screens drop a second tap within a second). */
    fun pause(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Signs the user in; the screens' tap guard forgets the last test's taps (its clock starts again
     * with each test while the guard's last tap stays).
     */
    fun signIn(mobile: String) {
        // StandIn.signIn takes the mobile; this helper then resets the screens' tap guard.
        StandIn.signIn(mobile)
        // lastClickTime is a static field, read with a null receiver, so it outlives each test
        // while the looper clock starts again. A large value left from an earlier test would make
        // the guard drop every tap, so it is set back to 0.
        AppConfig::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Taps the title bar's right text (send, save, flow log, terminate). */
    fun tapRight(title: LayoutTitleBinding) {
        // Two seconds by default, more than the one-second guard, so the tap below is not dropped.
        pause()
        title.tvRight.performClick()
        idle()
    }

    /** The screen that activity started for a result (taken off both of the started lists). */
    fun startedForResult(activity: Activity): Intent =
        shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(activity).nextStartedActivity }

    /** Confirms the latest dialog. */
    fun confirm() {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs whatever the confirm posted, for example the request to the server.
        idle()
    }

    /** As the person picker answers the form: the chosen person's id and name. */
    fun pickPerson(activity: Activity, userId: String, name: String) {
        activity.findViewById<View>(R.id.llPerson).performClick()
        idle()
        val picker = startedForResult(activity)
        // Checks by class name that the tap opened the person search screen.
        assertEquals("com.wellalin.task.work.ui.tasks.task.person.PersonPageSearchActivity", picker.component!!.className)
        // The picker answers with the user id under "ik1" and the name under "ik2".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("ik1", userId).putExtra("ik2", name))
        idle()
    }

    /** Adds a picture as the camera/album screen hands it back (a local file). */
    fun pickPicture(activity: Activity) {
        activity.findViewById<View>(R.id.img_upload_img).performClick()
        // A temp file with three bytes, so there is a real local file behind the picture.
        val picture = java.io.File.createTempFile("scan", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Fills the AlbumFile from the temp file's path, as the album screen would hand it back.
        val album = com.yanzhenjie.album.AlbumFile().apply { y(picture.path); u(1) }
        // The picture goes back as a one-element parcelable list under "ik1".
        shadowOf(activity).receiveResult(startedForResult(activity), Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ik1", arrayListOf(album)))
        idle()
    }

    /** The task's detail as the user with this mobile sees it. */
    fun detail(mobile: String, taskId: String): com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity {
        // Signs in first, because the screen loads the task as the current user.
        signIn(mobile)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity::class.java).putExtra("ik1", taskId)
        val activity = org.robolectric.Robolectric.buildActivity(com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity::class.java, intent).setup().get()
        // A non-empty title is the sign that the task has loaded; callers get the screen ready to
        // read.
        StandIn.idleUntil { text(activity, R.id.tvTaskTitle).isNotEmpty() }
        return activity
    }

    /** Opens the end-time picker and moves its year one on. */
    fun pickEndTimeNextYear(activity: Activity) {
        activity.findViewById<View>(R.id.llDueDate).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Takes the first NumberPicker found depth-first in the dialog's view tree as the year.
        val year = pickers(dialog.window!!.decorView)[0]
        // The picker's change listener is called directly with the old and new value, as a spin of
        // the wheel would report it.
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value, year.value + 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Collects pickers in child order, depth-first, so index 0 is the first in the dialog's
     * layout.
     */
    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every text the screen shows. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out so its rows exist, as a frame would. */
    fun rows(list: androidx.recyclerview.widget.RecyclerView): List<View> {
        // Width exactly 1080 and height at most 4000, so the list lays out only the rows that fit
        // in 4000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        idle()
        // A row beyond the 4000 px laid out has no view holder, so
        // findViewHolderForAdapterPosition returns null and the !! throws. Only lists that fit can
        // be read this way.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
}
