package com.wellalin.task.work.ui.home

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import com.wellalin.task.work.ui.tasks.my.TaskMyListSearchActivity
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer
import server.StandInServer.obj
import unnamed.ContactsFragment
import unnamed.HomeFragment
import unnamed.HomeItemFragment
import unnamed.HomeItemOptionsAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.NoOrgDialog
import unnamed.SelectDialog
import unnamed.SentTasksFragment
import unnamed.SpUtil
import unnamed.ThirdTabFragment

/** Home: the dashboard, the org guide after sign-in, "sent by me" / "received by me", the tabs, the app update. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * A getter, so each use reads the application that Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * ik1 set to true marks an arrival from sign-in, which makes home run the organisation guide
     * in the two guide tests.
     */
    private fun home(fromSignIn: Boolean = false): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("ik1", fromSignIn)).setup().get()

    /**
     * first() throws when no fragment of that type has been added yet, which is why the tab test
     * polls with any instead.
     */
    private inline fun <reified T : Fragment> fragment(home: HomeActivity): T =
        home.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Keys and values alternate in obj. The id fills the day part of every date, and authStatus is
     * the status the home counts group by.
     */
    private fun task(id: String, title: String, status: String, sender: String, executor: String, company: String = "c1") = obj(
        "taskId", id, "taskSerial", "RW$id", "parentId", "", "companyId", company, "title", title, "content", "$title 的内容", "priority", "priority_2",
        "abortDateStr", "2026-12-31", "taskUser", executor, "taskUserName", executor, "createUser", sender, "createName", sender,
        "createTime", "2026-12-0$id 09:00:00", "createTimeStr", "2026-12-0$id", "updateTimeStr", "2026-12-0$id", "authStatus", status)

    @Test
    fun dashboardShowsTheUsersCardNoticesAndReminders() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        s.remind("u1", "c1", "task", "任务", "t1", obj("taskId", "t1", "title", "季度报表", "priority", "priority_2"), "请尽快处理", "李娜")
        val home = home()
        // Polls until the reminder's task title appears anywhere in the window, which means the
        // reminder reply has been rendered.
        StandIn.idleUntil { Screen.texts(home.window.decorView).contains("季度报表") }

        val shown = Screen.texts(fragment<HomeFragment>(home).requireView())
        assertTrue(shown.toString(), shown.contains("年终总结安排")) // the newest notice rolls first
        assertEquals("张伟", SpUtil.getInstance().loginUser.name)
        assertEquals("星河科技有限公司", SpUtil.getInstance().loginUser.companyName)
    }

    @Test
    fun pullToRefreshReloadsHome() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        val home = home()
        StandIn.idleUntil { Screen.texts(home.window.decorView).contains("年终总结安排") }
        // Added after the first load, so it can only show up through the refresh.
        s.table("notice").add(obj("noticeId", "n9", "companyId", "c1", "title", "元旦放假通知", "content", "1月1日放假一天。", "isBanner", "0",
            "createTime", "2026-12-10 08:00:00", "createTimeStr", "2026-12-10", "files", listOf<Any>()))

        // Pulls the first refresh layout inside HomeFragment, the one that reloads the dashboard.
        Screen.pullDown(Screen.first<SmartRefreshLayout>(fragment<HomeFragment>(home).requireView()))
        StandIn.idleUntil { Screen.texts(home.window.decorView).contains("元旦放假通知") }
        assertTrue(Screen.texts(home.window.decorView).contains("元旦放假通知"))
    }

    @Test
    fun orgGuidePicksOneOfSeveralOrganisations() {
        val s = StandIn.fresh()
        s.find("user", "userId", "u1")!!.remove("companyId") // in two organisations, none kept: sign-in makes none current
        val token = s.issueToken("u1", "")
        SpUtil.getInstance().saveToken(token)
        // Arriving from sign-in with no current organisation makes home offer a picker of the
        // user's organisations.
        val home = home(fromSignIn = true)
        StandIn.idleUntil { ShadowDialog.getLatestDialog() is SelectDialog<*> }
        val picker = ShadowDialog.getLatestDialog()
        val view = picker.window!!.decorView

        Screen.find(view, "远山物流有限公司").also { } // both organisations offered
        Screen.find(view, "星河科技有限公司")
        // Pressing enter before any choice only shows the toast checked next.
        view.findViewById<android.view.View>(R.id.select_enter).performClick()
        assertEquals("选择组织进入", ShadowToast.getTextOfLatestToast())

        Screen.tap(view, "远山物流有限公司")
        view.findViewById<android.view.View>(R.id.select_enter).performClick()
        StandIn.idleUntil { SpUtil.getInstance().loginUser?.companyName == "远山物流有限公司" }
        // Choosing an organisation trades the token for a new one, so the stored token changes.
        assertTrue(SpUtil.getInstance().token != token)
        assertEquals("远山物流有限公司", SpUtil.getInstance().loginUser.companyName)
    }

    @Test
    fun orgGuideWithoutOrganisationLeadsToTheOrganisationScreens() {
        val s = StandIn.fresh()
        // u4 gets a token with no organisation, so the guide shows NoOrgDialog instead of the
        // picker.
        SpUtil.getInstance().saveToken(s.issueToken("u4", ""))
        val home = home(fromSignIn = true)
        StandIn.idleUntil { ShadowDialog.getLatestDialog() is NoOrgDialog }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.loginTv).performClick()
        // The dialog starts OrgChangeActivity for a result from HomeActivity itself, so the home
        // gets that result.
        assertEquals(OrgChangeActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun sentAndReceivedOptionsCountTheTasksAndOpenTheirLists() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        // Worked counts for u1 in c1. On the sent side, tasks 1 and 2 have status 3 and task 3 has
        // status 1, so 进行中 is 2 and 草稿 is 1; task 4 is in c2 and counts nowhere. On the received
        // side only task 5, with status 2, is in c1, so 待接受 is 1 and 进行中 is 0.
        val tasks = s.table("task")
        tasks.add(task("1", "季度报表", "3", "u1", "u2"))
        tasks.add(task("2", "客户回访", "3", "u1", "u3"))
        tasks.add(task("3", "年会筹备", "1", "u1", "u2"))
        tasks.add(task("4", "物流盘点", "3", "u1", "u1", "c2"))
        tasks.add(task("5", "合同审阅", "2", "u2", "u1"))
        val home = home()
        // The sent page is a SentTasksFragment and the received page a HomeItemFragment, both
        // children of HomeFragment.
        val sent = fragment<HomeFragment>(home).childFragmentManager.fragments.filterIsInstance<SentTasksFragment>().first().requireView()
        val received = fragment<HomeFragment>(home).childFragmentManager.fragments.filterIsInstance<HomeItemFragment>().first().requireView()
        StandIn.idleUntil { Screen.texts(sent).contains("进行中") }

        // the rows show the option names; each option carries its count
        fun count(page: android.view.View, name: String) = (Screen.first<RecyclerView>(page).adapter as HomeItemOptionsAdapter).items.first { it.name == name }.count
        assertEquals("2", count(sent, "进行中"))
        assertEquals("1", count(sent, "草稿"))
        Screen.tap(sent, "进行中")
        val open = shadowOf(app).nextStartedActivity
        assertEquals(TaskMyListSearchActivity::class.java.name, open.component!!.className)
        // type "1" marks the sent side, and ik2 carries the status of the tapped option: 3 for
        // 进行中.
        assertEquals("1", open.getStringExtra("type"))
        assertEquals("3", open.getStringExtra("ik2"))

        Screen.tap(home.window.decorView, "我接收的")
        StandIn.idleUntil { Screen.texts(received).contains("待接受") }
        assertEquals("1", count(received, "待接受"))
        assertEquals("0", count(received, "进行中"))
        assertFalse(Screen.texts(received).contains("草稿"))

        // The list is built from the very intent the tap started, so it gets the same type and
        // status.
        val list = Robolectric.buildActivity(TaskMyListSearchActivity::class.java, open).setup().get()
        val root = list.window.decorView
        StandIn.idleUntil { Screen.texts(root).contains("季度报表") }
        assertTrue(Screen.texts(root).contains("客户回访"))
        // Task 3 has status 1, so the status-3 list leaves it out.
        assertFalse(Screen.texts(root).contains("年会筹备"))

        list.findViewById<android.widget.EditText>(R.id.etv_search).setText("回访")
        list.findViewById<android.view.View>(R.id.tv_query).performClick()
        // Waits until 季度报表 is gone, which shows the filtered reply has replaced the rows.
        StandIn.idleUntil { !Screen.texts(root).contains("季度报表") }
        assertTrue(Screen.texts(root).contains("客户回访"))

        Screen.tap(root, "客户回访")
        val detail = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(TaskDetailMainActivity::class.java.name, detail.component!!.className)
        // ik1 carries the tapped task's id, "2" for 客户回访.
        assertEquals("2", detail.getStringExtra("ik1"))
    }

    @Test
    fun aTaskListPagesOnAtItsEnd() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        // 25 tasks with ids 10 to 34, all sent by u1 with status 3, so the list needs two pages.
        repeat(25) { s.table("task").add(task("${it + 10}", "巡检任务${it + 1}", "3", "u1", "u2")) }
        val list = Robolectric.buildActivity(TaskMyListSearchActivity::class.java, Intent(app, TaskMyListSearchActivity::class.java)
            .putExtra("type", "1").putExtra("ik2", "3").putExtra("ik3", "进行中")).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        StandIn.idleUntil { rows.adapter!!.itemCount > 0 }
        // The first page holds 20 rows; the pull-up at the end loads the remaining 5, giving 25.
        assertEquals(20, rows.adapter!!.itemCount)

        Screen.layout(rows)
        // Position 19 is the last row of the first page, so the pull-up happens at the list's end.
        rows.scrollToPosition(19)
        Screen.pullUp(list.findViewById(R.id.refresh_layout))
        StandIn.idleUntil { rows.adapter!!.itemCount > 20 }
        assertEquals(25, rows.adapter!!.itemCount)
        rows.scrollToPosition(24)
        // 巡检任务1, the first task added, is among the rows shown at the end of the list.
        assertTrue(Screen.texts(rows).contains("巡检任务1"))
    }

    @Test
    fun theThreeTabsSwitch() {
        StandIn.fresh()
        StandIn.signIn("13800000001")
        val home = home()
        // Waits until the stored user has loaded, so the profile tab has a name to show.
        StandIn.idleUntil { SpUtil.getInstance().loginUser?.name == "张伟" }

        home.findViewById<RadioButton>(R.id.radio_btn_b).performClick()
        // 研发部 comes from the contacts reply, so its appearance means the contacts tab has loaded.
        StandIn.idleUntil { Screen.texts(home.window.decorView).contains("研发部") }
        assertTrue(fragment<ContactsFragment>(home).isVisible)
        assertFalse(fragment<HomeFragment>(home).isVisible)

        home.findViewById<RadioButton>(R.id.radio_btn_c).performClick()
        // Polls with any because the profile fragment may not have been added yet, and fragment
        // would throw.
        StandIn.idleUntil { home.supportFragmentManager.fragments.any { it is ThirdTabFragment && it.isVisible } }
        assertTrue(Screen.texts(fragment<ThirdTabFragment>(home).requireView()).contains("张伟"))
        assertFalse(fragment<ContactsFragment>(home).isVisible)

        home.findViewById<RadioButton>(R.id.radio_btn_a).performClick()
        StandIn.idleUntil { fragment<HomeFragment>(home).isVisible }
        assertFalse(fragment<ThirdTabFragment>(home).isVisible)
    }

    /** Home asks for storage once it finds a newer version; granted, it offers the update. */
    private fun offeredUpdate(home: HomeActivity): android.app.AlertDialog {
        // The shadow only records the request, so the test grants it and then calls
        // onRequestPermissionsResult with code 1000 itself.
        StandIn.idleUntil { shadowOf(home).lastRequestedPermission != null }
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(1000, asked.requestCode)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        home.onRequestPermissionsResult(1000, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        StandIn.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun aNewerVersionOffersTheUpdateDownloadsItAndOffersTheInstall() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        // forcedUpdate "1" makes UpdateDialog forced, and version "9.9" gives the title checked
        // below.
        s.table("version").add(obj("versionId", "v2", "version", "9.9", "name", "任务协同", "content", "修复若干问题", "forcedUpdate", "1", "url", "files/apk/task-work.apk"))
        val dialog = offeredUpdate(home())
        assertEquals("发现新版本 V9.9", shadowOf(dialog).title)
        // A negative button that is missing and one that is not visible both count as no later
        // option.
        assertNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE }) // forced: no "later"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var install: Intent? = null
        // Drains the started activities and skips any that are not the APK install intent.
        StandIn.idleUntil {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && install == null) {
                if (next.type == "application/vnd.android.package-archive") install = next
                next = shadowOf(app).nextStartedActivity
            }
            install != null
        }
        // The file is named after the url's last segment: files/apk/task-work.apk becomes
        // task-work.apk in filesDir.
        assertEquals("stand-in package", File(app.filesDir, "task-work.apk").readText())
        // The APK is handed over through a FileProvider content URI, since a file URI cannot be
        // shared with another app on recent Android.
        assertEquals("com.wellalin.task.work.fileprovider", install!!.data!!.authority)
    }

    @Test
    fun aVersionPartOfTwoDigitsIsNewerAndAFailedDownloadIsTold() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        // Installed 1.9 against offered 1.10: compared part by part as numbers, 10 beats 9, so
        // 1.10 is newer, while a plain string compare would put it below.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.9"
        // forcedUpdate "0" keeps the later button, and the download from this url fails, which
        // must end in the 下载失败 toast.
        s.table("version").add(obj("versionId", "v2", "version", "1.10", "name", "任务协同", "content", "修复若干问题", "forcedUpdate", "0", "url", "files/gone/task-work.apk"))
        val dialog = offeredUpdate(home())
        assertEquals("发现新版本 V1.10", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }
}
