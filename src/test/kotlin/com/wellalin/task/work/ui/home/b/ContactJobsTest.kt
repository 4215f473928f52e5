package com.wellalin.task.work.ui.home.b

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.home.Screen
import com.wellalin.task.work.ui.home.b.search.SearchActivity
import com.wellalin.task.work.ui.notifications.NotificationsDetailActivity
import com.wellalin.task.work.ui.notifications.NotificationsSearchActivity
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn
import unnamed.ActivityNotificationsSearchBinding

/** Contacts and notices: the address book, the contact search and its call, the notices and their attachments. */
@RunWith(RobolectricTestRunner::class)
class ContactJobsTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Resets and signs in before HomeActivity is built, so the activity starts against that state.
     * radio_btn_b switches to the contacts tab. The helper returns only once a department entry is
     * shown.
     */
    private fun contacts(): HomeActivity {
        StandIn.fresh()
        StandIn.signIn("13800000001")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<RadioButton>(R.id.radio_btn_b).performClick()
        StandIn.idleUntil { Screen.texts(home.window.decorView).contains("研发部") }
        return home
    }

    private fun search(): SearchActivity {
        val home = contacts()
        Screen.tap(home.window.decorView, "搜索")
        // nextStartedActivity removes the intent it returns. The class check gives a clear failure
        // before the activity is built.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, next).setup().get()
    }

    private fun searchFor(screen: SearchActivity, text: String) {
        // The first EditText in tree order is taken as the search field. IME_ACTION_SEARCH goes to
        // the field's editor-action listener, as the keyboard's search key would.
        val field = Screen.first<EditText>(screen.window.decorView)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun contactsShowTheOrganisationTreeAndADepartmentsPeople() {
        val home = contacts()
        val root = home.window.decorView
        // Before any department is opened, the top level of the tree is listed.
        assertTrue(Screen.texts(root).contains("总经办"))

        Screen.tap(root, "研发部")
        StandIn.idleUntil { Screen.texts(root).contains("李娜") }
        // Scoping the texts to the person's list row proves the job title and phone sit in that
        // same row.
        val person = Screen.texts(Screen.row(root, "李娜"))
        assertTrue(person.toString(), person.containsAll(listOf("工程师", "13800000002")))
        // Opening a department replaces the list rather than appending to it.
        assertFalse(Screen.texts(root).contains("总经办"))

        Screen.tap(root, "测试组")
        StandIn.idleUntil { Screen.texts(root).contains("王强") }
        assertFalse(Screen.texts(root).contains("李娜"))
    }

    @Test
    fun contactsShowTheNewOrganisationAfterAChangeFromMine() {
        val home = contacts()
        val root = home.window.decorView
        home.findViewById<RadioButton>(R.id.radio_btn_c).performClick()
        // findViewById returns null until the Mine tab's content is inflated, so the test waits
        // for tv_org to exist.
        StandIn.idleUntil { home.findViewById<View>(R.id.tv_org) != null }
        home.findViewById<View>(R.id.tv_org).performClick()
        // Keeps the request intent; passing it back to receiveResult lets home match the result to
        // its request. The data is null and the result code is whatever the change screen set.
        val started = shadowOf(home).nextStartedActivityForResult
        val change = Robolectric.buildActivity(OrgChangeActivity::class.java, started.intent).setup().get()
        StandIn.idleUntil { Screen.texts(change.window.decorView).contains("远山物流有限公司") }
        Screen.tap(change.window.decorView, "远山物流有限公司")
        // Picking an organisation asks for confirmation in a dialog; the positive button accepts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The change screen finishes itself once the switch is done.
        StandIn.idleUntil { change.isFinishing }
        shadowOf(home).receiveResult(started.intent, shadowOf(change).resultCode, null)

        home.findViewById<RadioButton>(R.id.radio_btn_b).performClick()
        StandIn.idleUntil { Screen.texts(root).contains("运营部") }
        assertFalse(Screen.texts(root).contains("研发部"))
    }

    @Test
    fun searchFindsByNameOrPhoneAndARowCalls() {
        val screen = search()
        val root = screen.window.decorView
        searchFor(screen, "李")
        StandIn.idleUntil { Screen.texts(root).any { it.startsWith("李娜") } }
        // A search row is a single text: name, department and phone joined by two spaces each.
        assertTrue(Screen.texts(root).toString(), Screen.texts(root).contains("李娜  研发部  13800000002"))

        searchFor(screen, "13800000003")
        StandIn.idleUntil { Screen.texts(root).any { it.startsWith("王强") } }
        // The second search replaces the earlier results instead of adding to them.
        assertFalse(Screen.texts(root).any { it.startsWith("李娜") })
        // Tapping a row starts ACTION_DIAL with a tel: Uri of the row's phone number.
        Screen.tap(root, "王强  测试组  13800000003")
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:13800000003"), call.data)
    }

    @Test
    fun searchWithoutANameOrPhoneAsksForOne() {
        val screen = search()
        searchFor(screen, "")
        // The empty query is refused at once, so the toast is read without waiting.
        assertEquals("请输入姓名/手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noticesArePagedSearchedAndTheirAttachmentsDownloaded() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Notices appear on the default tab, so no tab is clicked here.
        StandIn.idleUntil { Screen.texts(home.window.decorView).contains("年终总结安排") }
        Screen.tap(home.window.decorView, "年终总结安排")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(NotificationsSearchActivity::class.java.name, next.component!!.className)

        val list = Robolectric.buildActivity(NotificationsSearchActivity::class.java, next).setup().get()
        val root = list.window.decorView
        StandIn.idleUntil { Screen.texts(root).contains("考勤制度调整通知") }
        assertTrue(Screen.texts(root).contains("年终总结安排"))
        // The generated binding reaches the keyword field and button directly.
        val binding = list.bindingView as ActivityNotificationsSearchBinding
        binding.editText.setText("考勤")
        binding.searchButton.performClick()
        // Waits for the non-matching notice to disappear, which shows the filtered list has
        // arrived.
        StandIn.idleUntil { !Screen.texts(root).contains("年终总结安排") }
        assertTrue(Screen.texts(root).contains("考勤制度调整通知"))

        Screen.tap(root, "考勤制度调整通知")
        val open = shadowOf(app).nextStartedActivity
        assertEquals(NotificationsDetailActivity::class.java.name, open.component!!.className)
        val detail = Robolectric.buildActivity(NotificationsDetailActivity::class.java, open).setup().get()
        val page = detail.window.decorView
        StandIn.idleUntil { Screen.texts(page).contains("考勤制度.txt") }
        assertTrue(Screen.texts(page).contains("自下月起执行新的考勤制度, 详见附件。"))

        Screen.tap(page, "考勤制度.txt")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper tasks queued by the confirm button, including the toast and the
        // download request.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("已加入下载", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // Request ids are not known, so ids 0 to 3 are scanned and the first stored request is
        // taken. firstNotNullOf throws if none is found. The earlier count check makes it the only
        // one.
        val request = (0L..3L).firstNotNullOf { downloads.getRequest(it) }
        assertEquals(s.url("files/n1/考勤制度.txt"), shadowOf(request).uri.toString())
    }

    @Test
    fun noticeSearchWithoutAKeywordAsksForOne() {
        StandIn.fresh()
        StandIn.signIn("13800000001")
        val list = Robolectric.buildActivity(NotificationsSearchActivity::class.java).setup().get()
        (list.bindingView as ActivityNotificationsSearchBinding).searchButton.performClick()
        assertEquals("请输入查询关键字", ShadowToast.getTextOfLatestToast())
    }
}
