/*
 * Robolectric tests that drive the profile tab and the screens it opens, checking both what the UI
 * shows and what the StandInServer tables hold afterwards. Every test starts with signedIn, which
 * resets the server, signs in by mobile number and stores the fetched user card in SpUtil, because
 * the screens read the login user from there. A test builds an activity, then either flushes the
 * main looper with idle or waits on StandIn.idleUntil for asynchronous replies. It taps views
 * found by id or by their shown text, and reads toasts, started intents and results through
 * Robolectric shadows. Screens that are started for a result never run on their own here, so the
 * test builds them from the recorded intent and hands their result back with receiveResult.
 */
package com.wellalin.task.work.ui.my

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.wellalin.task.work.R
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LoginUser
import com.wellalin.task.work.ui.agreement.AgreementActivity
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.login.AccountPasswordFragment
import com.wellalin.task.work.ui.login.LoginNavActivity
import com.wellalin.task.work.ui.login.OAuthLoginFragment
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import unnamed.ApiService
import unnamed.SpUtil

/** The profile tab and the screens it opens, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * A getter rather than a stored value, so every read returns the application of the test that
     * is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun profileTabShowsTheCardAndOpensItsScreens() {
        // The name and organisation asserted below are the card the server holds for this mobile
        // number.
        signedIn("13800000001")
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any of them is looked up.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // radio_btn_c switches to the profile tab, and idle runs the work that this posts.
        home.findViewById<View>(R.id.radio_btn_c).performClick()
        idle()
        // Only views that are shown are collected, so text on tabs that are not visible cannot
        // satisfy the checks.
        val texts = views(home.window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("张伟", "星河科技有限公司")))
        // The department only has to appear inside some text, not fill a whole view.
        assertTrue(texts.toString(), texts.any { it.contains("总经办") })
        // Drops activities started while the home screen was set up, so each read in the loop sees
        // only the launch from the row just tapped.
        shadowOf(app).clearNextStartedActivities()
        val rows = mapOf(R.id.tv_personal_info to PersonalInformationActivity::class.java, R.id.tv_sex to ChoiceGenderActivity::class.java,
            R.id.tv_org to OrgChangeActivity::class.java, R.id.tv_job to UpdatePasswordActivity::class.java,
            R.id.tv_feedback to FeedbackActivity::class.java, R.id.tv_about_us to AboutUsActivity::class.java,
            R.id.tv_settings to SettingsActivity::class.java)
        // nextStartedActivity takes the launch off the queue, so each pass checks one tap. A row
        // that starts nothing gives null, and the assertion then fails.
        for ((row, screen) in rows) {
            home.findViewById<View>(row).performClick()
            idle()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun personalInformationIsSavedAndReadBack() {
        // The lookups below use userId "u3", so this mobile number has to belong to that server
        // user.
        val server = signedIn("13800000003")
        val screen = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        idle()
        val root = screen.window.decorView
        // The first EditText in layout order is the name field, because views() walks the tree
        // depth-first.
        views(root, EditText::class.java)[0].setText("王小强")
        screen.findViewById<View>(R.id.tv_female).performClick()
        idle()
        // birthday: the year picker
        screen.findViewById<View>(R.id.rl_birthday).performClick()
        idle()
        // The birthday row opens an alert dialog, and that dialog is the latest one at this point.
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        val year = views(picker.window!!.decorView, NumberPicker::class.java).first { it.isShown }
        year.value = 1995
        // NumberPicker.setValue does not notify the listener, so the test calls it by hand with
        // old value 2000 and new value 1995, as a user scroll would.
        shadowOf(year).onValueChangeListener.onValueChange(year, 2000, 1995)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // email and birthplace on their own screen
        edit(screen, R.id.rl_email, 202, "wq@example.com")
        edit(screen, R.id.rl_birthplace, 203, "苏州")
        // Waits out the click interval, so that the save tap is not dropped as coming too soon
        // after the earlier taps.
        pause()
        text(root, "保存").performClick()
        // Saving makes a server request, so the test waits until some toast appears before it
        // reads that toast.
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        // The !! makes the test fail here if the server no longer has the user row.
        val user = server.find("user", "userId", "u3")!!
        assertEquals("王小强", StandInServer.str(user, "name"))
        assertEquals("F", StandInServer.str(user, "sex"))
        // Only the year was set through the picker, so only the "1995-" prefix is checked. The
        // rest of the date comes from the picker's defaults.
        assertTrue(StandInServer.str(user, "birthday"), StandInServer.str(user, "birthday").startsWith("1995-"))
        assertEquals("wq@example.com", StandInServer.str(user, "email"))
        assertEquals("苏州", StandInServer.str(user, "birthplace"))
        // read back: the screen opened again shows what the server keeps
        val again = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        idle()
        val shown = views(again.window.decorView, TextView::class.java).map { it.text.toString() }
        // The birthday is compared with the server's exact string, in whatever format it was
        // saved.
        assertTrue(shown.toString(), shown.containsAll(listOf("王小强", "wq@example.com", "苏州", StandInServer.str(user, "birthday"))))
    }

    @Test
    fun emailAndAddressAreChecked() {
        signedIn("13800000001")
        // Each triple holds the type extra, the typed value and the toast expected. A blank
        // address (" ") is treated like an empty one.
        for ((type, value, message) in listOf(
            Triple("email", "", "请输入您的邮箱"),
            Triple("email", "zhang@", "请输入正确的邮箱"),
            Triple("address", " ", "请输入您的家庭住址"),
        )) {
            // The editor is started directly, with the type extra choosing which field, and so
            // which check, applies.
            val editor = Robolectric.buildActivity(UpdateMyInfoActivity::class.java,
                Intent(app, UpdateMyInfoActivity::class.java).putExtra("type", type).putExtra("ik1", "x")).setup().get()
            idle()
            editor.findViewById<EditText>(R.id.etv_info).setText(value)
            pause()
            text(editor.window.decorView, "保存").performClick()
            // The toast is read straight after the tap with no waiting, so each of these checks
            // has to run locally before any request is made.
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // A failed check leaves the editor open.
            assertFalse(editor.isFinishing)
        }
    }

    @Test
    fun aNewAvatarIsUploadedAndItsUrlSaved() {
        val server = signedIn("13800000001")
        val screen = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        idle()
        screen.findViewById<View>(R.id.rl_avatar).performClick()
        idle()
        // Choosing the album starts a content picker for a result, and that start is checked on
        // the next line.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A temporary file of seven bytes. The upload is later checked against this exact length.
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // Delivers the picker's result to the screen as if the user had chosen this file, which
        // starts the upload.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Upload and profile update both make requests, so the test waits until the server row has
        // a URL.
        StandIn.idleUntil { StandInServer.str(server.find("user", "userId", "u1"), "avatarUrl").isNotEmpty() }

        val url = StandInServer.str(server.find("user", "userId", "u1"), "avatarUrl")
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"))
        // The path segment after "files/", up to the next slash, is the key into server.files. The
        // bytes stored there must count 7, the same as the photo.
        assertEquals(photo.length().toInt(), server.files[url.removePrefix(server.baseUrl() + "files/").substringBefore('/')]!!.bytes.size)
        // The locally cached user is updated separately from the server, so it gets its own wait.
        StandIn.idleUntil { SpUtil.getInstance().loginUser.avatarUrl == url }
        assertEquals(url, SpUtil.getInstance().loginUser.avatarUrl)
    }

    @Test
    fun genderIsChosenFromTheServersDictionary() {
        val server = signedIn("13800000001")
        val controller = Robolectric.buildActivity(ChoiceGenderActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<ListView>(R.id.listView)
        // The options come from the server, so the adapter starts empty and fills later.
        StandIn.idleUntil { list.adapter.count > 0 }
        // Reads the first TextView of each row, which also checks that the server's dictionary
        // order is kept.
        assertEquals(listOf("男", "女"), (0 until list.adapter.count).map { views(list.adapter.getView(it, null, list), TextView::class.java).first().text.toString() })
        // Position 1 is the second option. The assertions below expect it to be saved as "F".
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        text(screen.window.decorView, "完成").performClick()
        StandIn.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("F", StandInServer.str(server.find("user", "userId", "u1"), "sex"))
        // The choice must reach both the server row and the user cached in SpUtil.
        assertEquals("F", SpUtil.getInstance().loginUser.sex)
    }

    @Test
    fun changePasswordThenTheNewOneSignsIn() {
        val server = signedIn("13800000001")
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        idle()
        // "123456" has to be this user's current server password. The checks test below shows that
        // "000000" is rejected as wrong.
        changePassword(screen, "123456", "abc789", "abc789")
        StandIn.idleUntil { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The server keeps the new password in plain form in the field read here.
        assertEquals("abc789", StandInServer.str(server.find("user", "userId", "u1"), "password"))
        // the sign-in screen takes the new one
        SpUtil.getInstance().saveToken(null)
        val host = Robolectric.buildActivity(LoginNavActivity::class.java).setup().get()
        idle()
        // The nav host's child fragment manager holds the current destination, which is the first
        // fragment in its list.
        val nav = host.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager
        (nav.fragments.first() as OAuthLoginFragment).binding.phoneLoginButton.performClick()
        idle()
        val account = nav.fragments.first() as AccountPasswordFragment
        account.bindingView.accountEdit.setText("13800000001")
        account.bindingView.passwordEdit.setText("abc789")
        account.bindingView.loginButton.performClick()
        // peekNextStartedActivity leaves the launch in the queue, so the next line can still take
        // it and check its target.
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(SpUtil.getInstance().getToken().isNotEmpty())
    }

    @Test
    fun changePasswordChecksItsFields() {
        signedIn("13800000001")
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        idle()
        // Each case gives old, new and repeated passwords and the toast expected. The cases follow
        // the order of the checks: empty old, empty new, fewer than 6 characters ("abc" has 3),
        // empty repeat, a mismatch, and finally a wrong old password.
        for ((fields, message) in listOf(
            listOf("", "abc789", "abc789") to "请输入原密码",
            listOf("123456", "", "") to "请输入新密码",
            listOf("123456", "abc", "abc") to "新密码长度不少于6位",
            listOf("123456", "abc789", "") to "请再次输入新密码",
            listOf("123456", "abc789", "abc780") to "两次填写的密码不一致",
            listOf("000000", "abc789", "abc789") to "原密码错误",
        )) {
            // Without the reset, the previous case's toast would satisfy the wait straight away.
            ShadowToast.reset()
            changePassword(screen, fields[0], fields[1], fields[2])
            // Only the wrong-old-password case needs a server reply, but waiting covers every
            // case.
            StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // The same screen is reused for every case, and none of them may close it.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun settingsPushSwitchCacheAndVersion() {
        signedIn("13800000001")
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        // The push switch starts checked, and each tap is shown at once in
        // JPushInterface.isPushStopped.
        val push = screen.findViewById<CheckBox>(R.id.checkbox)
        assertTrue(push.isChecked)
        push.performClick()
        assertTrue(JPushInterface.isPushStopped(app))
        // A new instance shows the switch off, so the state outlasts the activity that changed it.
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        assertFalse(reopened.findViewById<CheckBox>(R.id.checkbox).isChecked)
        reopened.findViewById<CheckBox>(R.id.checkbox).performClick()
        assertFalse(JPushInterface.isPushStopped(app))

        // Empties the cache directory, so the size shown is exactly the 300,000-byte file written
        // next.
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(app.cacheDir, "cached.bin").writeBytes(ByteArray(300_000))
        val withCache = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("版本V$version", withCache.bindingView.versionView.text.toString())
        // The expected text comes from Formatter.formatFileSize and is not hard-coded, because the
        // format depends on the locale.
        assertEquals(Formatter.formatFileSize(app, 300_000), withCache.bindingView.cacheSizeView.text.toString())
        text(withCache.window.decorView, "清除缓存").performClick()
        // Clearing runs asynchronously, so the test waits until the shown size reads as zero
        // bytes.
        StandIn.idleUntil { withCache.bindingView.cacheSizeView.text.toString() == Formatter.formatFileSize(app, 0) }
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.cacheDir, "cached.bin").exists())
        assertEquals(Formatter.formatFileSize(app, 0), withCache.bindingView.cacheSizeView.text.toString())
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheAgreement() {
        signedIn("13800000001")
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        idle()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // This screen shows the version with only a "V" prefix, unlike the longer prefix on the
        // settings screen.
        assertEquals("V$version", screen.findViewById<TextView>(R.id.tv_version).text.toString())
        screen.findViewById<View>(R.id.ll_agreement).performClick()
        // No idle is needed, because the launch is recorded as soon as the click handler runs.
        assertEquals(AgreementActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun feedbackIsSentToTheServer() {
        val server = signedIn("13800000002")
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        idle()
        screen.findViewById<EditText>(R.id.etv_content).setText("希望增加夜间模式")
        // The counter reads the content length over the limit: the typed text has 8 characters.
        assertEquals("8/500", screen.findViewById<TextView>(R.id.tv_number).text.toString())
        screen.findViewById<View>(R.id.tv_submit).performClick()
        StandIn.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // single() fails unless exactly one feedback row was stored.
        val sent = server.table("appFeedback").single()
        assertEquals("希望增加夜间模式", StandInServer.str(sent, "content"))
        // The row belongs to "u2", the user this mobile number signs in as.
        assertEquals("u2", StandInServer.str(sent, "userId"))
    }

    @Test
    fun emptyFeedbackShowsTheServersRefusal() {
        val server = signedIn("13800000002")
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        idle()
        // Empty content is sent anyway, and the server's refusal comes back as a toast, so the
        // test waits for it.
        screen.findViewById<View>(R.id.tv_submit).performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        // A refusal must leave the feedback table empty.
        assertTrue(server.table("appFeedback").isEmpty())
    }

    // ---- helpers ----

    /** A signed-in user whose card the home page has stored (the server's mineInfo, as taskHome/index gives it). */
    private fun signedIn(mobile: String): StandInServer {
        // Every test starts from the same fresh server data, so server ids such as "u1" hold from
        // one test to the next.
        val server = StandIn.fresh()
        StandIn.signIn(mobile)
        var user: BaseResponse<LoginUser>? = null
        // observeForever needs no lifecycle owner, so the reply can be caught outside any
        // activity.
        ApiService.instance.service.taskMineInfo.observeForever { user = it }
        StandIn.idleUntil { user != null }
        // The screens read the user card from SpUtil, so it has to be there before any of them is
        // built.
        SpUtil.getInstance().saveLoginUser(user!!.data)
        // Clears toasts left by sign-in, so a later wait on a toast cannot be met by an old one.
        ShadowToast.reset()
        return server
    }

    private fun changePassword(screen: Activity, old: String, new: String, repeat: String) {
        // The three EditTexts in layout order are old, new and repeated password.
        val fields = views(screen.window.decorView, EditText::class.java)
        fields[0].setText(old)
        fields[1].setText(new)
        fields[2].setText(repeat)
        text(screen.window.decorView, "确定").performClick()
        idle()
    }

    /** Opens the edit screen of a row, types the value, saves, and hands the result back. */
    private fun edit(screen: AppCompatActivity, row: Int, requestCode: Int, value: String) {
        screen.findViewById<View>(row).performClick()
        idle()
        // The row starts its editor for a result, and the request code must match the one the
        // caller expects.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        // The editor is built from the recorded intent, so it gets the same extras the screen
        // sent.
        val editor = Robolectric.buildActivity(UpdateMyInfoActivity::class.java, started.intent).setup().get()
        idle()
        editor.findViewById<EditText>(R.id.etv_info).setText(value)
        pause()
        text(editor.window.decorView, "保存").performClick()
        // A successful save finishes the editor with a result.
        assertTrue(editor.isFinishing)
        // Passes the editor's result code and intent back to the screen's result handling, since
        // Robolectric does not do this by itself.
        shadowOf(screen).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()
    }

    /**
     * Runs the main-looper tasks due at the current clock. Delayed tasks need pause() or
     * StandIn.idleUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A person's pause between two taps (the screens ignore a second tap within AppConfig's click interval). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    /**
     * Depth-first, with each view before its children and children in index order, so a list index
     * follows layout order.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(root)) found.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(views(root.getChildAt(i), type))
        return found
    }

    /**
     * Buttons count too, as they are TextViews. If nothing matches, the error lists every text
     * found, to show what the screen held.
     */
    private fun text(root: View, text: String): TextView =
        views(root, TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
            ?: error("no \"$text\" among " + views(root, TextView::class.java).map { it.text })
}
