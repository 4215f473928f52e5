package com.wellalin.task.work.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.ui.agreement.AgreementActivity
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.login.password.forgot.ForgotPdCodeActivity
import com.wellalin.task.work.ui.login.password.forgot.ForgotPdMobileActivity
import com.wellalin.task.work.ui.login.password.reset.ResetPasswordActivity
import com.wellalin.task.work.ui.login.register.RegisterMobileActivity
import com.wellalin.task.work.ui.my.UpdatePasswordActivity
import com.zhang.vciv.lib.VerificationCodeInputView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer
import unnamed.SpUtil

/** Sign-in and account, through the sign-in screens against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clearOneTap() {
        // System properties are JVM-wide and outlive the test instance. Clearing them keeps one
        // test's one-tap setting from leaking into the next.
        System.clearProperty("jverify.phone")
        System.clearProperty("jverify.code")
    }

    // ---- password ----

    @Test
    fun passwordSignInKeepsTheTokenAndOpensHome() {
        StandIn.fresh()
        signInWithPassword("13800000001", "123456")
        assertStarted(HomeActivity::class.java)
        // The token is kept only after a successful sign-in.
        assertTrue(SpUtil.getInstance().getToken().isNotEmpty())
    }

    @Test
    fun passwordSignInInSeveralOrganisationsLandsInTheKeptOne() {
        StandIn.fresh()
        signInWithPassword("13800000001", "123456")
        // The started home intent is launched so the landing screen itself can be checked.
        val home = launch(assertStarted(HomeActivity::class.java))
        StandIn.idleUntil { shown(home, "年终总结安排") }
        assertTrue(shown(home, "年终总结安排"))
        // Pins the organisation the stored user ended up in.
        assertEquals("星河科技有限公司", SpUtil.getInstance().loginUser.companyName)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        StandIn.fresh()
        signInWithPassword("13800000001", "654321")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        // A null next intent means no screen was started, and the token stays the empty string.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", SpUtil.getInstance().getToken())
    }

    // ---- SMS code ----

    @Test
    fun smsCodeSignIn() {
        val server = StandIn.fresh()
        val input = smsCodeScreen("13800000003")
        StandIn.idleUntil { server.codeFor("13800000003") != null }
        typeCode(input.view!!, server.codeFor("13800000003")!!)
        (input as InputCodeFragment).bindingView.ivSubmit.performClick()
        // peekNextStartedActivity does not remove the intent, so assertStarted can still pop it.
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertStarted(HomeActivity::class.java)
        assertTrue(SpUtil.getInstance().getToken().isNotEmpty())
    }

    @Test
    fun wrongSmsCodeShowsTheServersMessage() {
        val server = StandIn.fresh()
        val input = smsCodeScreen("13800000003")
        StandIn.idleUntil { server.codeFor("13800000003") != null }
        // Types a code that always differs from the real one: "1111" if the real one is "0000",
        // else "0000".
        typeCode(input.view!!, if (server.codeFor("13800000003") == "0000") "1111" else "0000")
        (input as InputCodeFragment).bindingView.ivSubmit.performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- one-tap ----

    @Test
    fun oneTapSignInSignsInTheSimsNumber() {
        StandIn.fresh()
        System.setProperty("jverify.phone", "13800000002")
        // loginHost lands on the one-tap fragment as the first screen.
        val oauth = current(loginHost()) as OAuthLoginFragment
        oauth.binding.oneKeyLoginButton.performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val home = assertStarted(HomeActivity::class.java)
        // One-tap sign-in starts home with the ik1 extra set to true.
        assertTrue(home.getBooleanExtra("ik1", false))
        assertTrue(SpUtil.getInstance().getToken().isNotEmpty())
    }

    @Test
    fun oneTapAnswersAsTheCodeSays() {
        StandIn.fresh()
        val oauth = current(loginHost()) as OAuthLoginFragment
        // not available (no SIM)
        oauth.binding.oneKeyLoginButton.performClick()
        idle()
        assertEquals("请使用移动网络登录", ShadowToast.getTextOfLatestToast())
        // cancelled: nothing shown
        System.setProperty("jverify.phone", "13800000002")
        System.setProperty("jverify.code", "6002")
        // Clearing the toast makes the null check mean the cancelled attempt showed nothing new.
        ShadowToast.reset()
        oauth.binding.oneKeyLoginButton.performClick()
        idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        // failed
        System.setProperty("jverify.code", "6001")
        oauth.binding.oneKeyLoginButton.performClick()
        idle()
        assertEquals("登录失败，请使用其他方式登录", ShadowToast.getTextOfLatestToast())
        // a number the server doesn't know: its message
        System.setProperty("jverify.phone", "13900000009")
        System.clearProperty("jverify.code")
        oauth.binding.oneKeyLoginButton.performClick()
        // The server reply arrives later, so the test waits for that exact text.
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "该手机号未注册" }
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun phoneSignInFromTheOneTapScreenLeadsToTheCodeScreen() {
        StandIn.fresh()
        assertTrue(smsCodeScreen("13800000001") is InputCodeFragment)
    }

    // ---- register ----

    @Test
    fun registerSignsTheNewUserIn() {
        val server = StandIn.fresh()
        // openAccountScreen returns the host; current() gives the account fragment on it.
        val account = current(openAccountScreen()) as AccountPasswordFragment
        account.bindingView.secondActionText.performClick()
        val register = launch(assertStarted(RegisterMobileActivity::class.java))
        val root = register.window.decorView
        // Fields are taken in tree order: name, phone, code.
        val fields = views(root, EditText::class.java)
        fields[0].setText("周杰")
        (register as RegisterMobileActivity).bindingView.tvSex.performClick()
        idle()
        // The sex is picked from a dialog list. The first row ends up stored as "M", as checked
        // below.
        pickFirstRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView))
        fields[1].setText("13800000009")
        text(root, "获取验证码").performClick()
        StandIn.idleUntil { server.codeFor("13800000009") != null }
        fields[2].setText(server.codeFor("13800000009"))
        text(root, "注册").performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertStarted(HomeActivity::class.java)
        // find looks the record up by field value; !! fails the test if registration stored none.
        val user = server.find("user", "mobilePhone", "13800000009")!!
        assertEquals("周杰", StandInServer.str(user, "name"))
        assertEquals("M", StandInServer.str(user, "sex"))
        assertTrue(SpUtil.getInstance().getToken().isNotEmpty())
    }

    @Test
    fun registerScreenOfTheSignInStepsSignsTheNewUserIn() {
        val server = StandIn.fresh()
        val register = registerScreen()
        register.binding.mNameInput.setText("吴昊")
        // The female button ends up stored as "F", as checked below.
        register.view!!.findViewById<View>(R.id.femaleBtn).performClick()
        register.binding.mMobilePhoneInput.setText("13800000008")
        register.binding.mSendCodeText.performClick()
        StandIn.idleUntil { server.codeFor("13800000008") != null }
        register.binding.mCheckCodeInput.setText(server.codeFor("13800000008"))
        register.binding.mSubmitButton.performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Registering from this screen starts home with the ik1 extra set to true, as one-tap
        // does.
        assertTrue(assertStarted(HomeActivity::class.java).getBooleanExtra("ik1", false))
        val user = server.find("user", "mobilePhone", "13800000008")!!
        assertEquals("吴昊", StandInServer.str(user, "name"))
        assertEquals("F", StandInServer.str(user, "sex"))
    }

    @Test
    fun registerChecksItsFieldsAndShowsTheServersRefusal() {
        val server = StandIn.fresh()
        val register = registerScreen()
        // An empty form is refused with the name message first.
        register.binding.mSubmitButton.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        register.binding.mNameInput.setText("吴昊")
        // A seven-digit phone is refused when the code is requested, before any request is sent.
        register.binding.mMobilePhoneInput.setText("1380000")
        register.binding.mSendCodeText.performClick()
        assertEquals("手机号码长度为11位", ShadowToast.getTextOfLatestToast())
        // With a name and an empty code, submitting reports the missing code.
        register.binding.mSubmitButton.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // an account that exists already
        register.binding.mMobilePhoneInput.setText("13800000001")
        register.binding.mSendCodeText.performClick()
        StandIn.idleUntil { server.codeFor("13800000001") != null }
        register.binding.mCheckCodeInput.setText(server.codeFor("13800000001"))
        register.binding.mSubmitButton.performClick()
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- forgot password ----

    @Test
    fun forgotPasswordSetsANewOne() {
        val server = StandIn.fresh()
        val account = current(openAccountScreen()) as AccountPasswordFragment
        // The first action text on the account screen opens the forgotten-password flow.
        account.bindingView.firstActionText.performClick()
        val mobile = launch(assertStarted(ForgotPdMobileActivity::class.java))
        views(mobile.window.decorView, EditText::class.java)[0].setText("13800000002")
        text(mobile.window.decorView, "下一步").performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val code = launch(assertStarted(ForgotPdCodeActivity::class.java))
        StandIn.idleUntil { server.codeFor("13800000002") != null }
        // The code is typed into the verification view's inner field.
        typeCode(code.window.decorView, server.codeFor("13800000002")!!)
        text(code.window.decorView, "确定").performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val reset = launch(assertStarted(ResetPasswordActivity::class.java))
        val fields = views(reset.window.decorView, EditText::class.java)
        fields[0].setText("abc789")
        fields[1].setText("abc789")
        text(reset.window.decorView, "确定").performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // A successful reset returns to LoginNavActivity with a success toast.
        assertStarted(LoginNavActivity::class.java)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        // signInWithPassword resets toasts, so each assert sees that attempt's toast. The old
        // password is refused and the new one accepted.
        signInWithPassword("13800000002", "123456")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        signInWithPassword("13800000002", "abc789")
        assertStarted(HomeActivity::class.java)
    }

    @Test
    fun forgotPasswordShowsItsMessages() {
        val server = StandIn.fresh()
        // Each forgotten-password screen is built directly here, without going through the earlier
        // steps.
        val mobile = Robolectric.buildActivity(ForgotPdMobileActivity::class.java).setup().get()
        views(mobile.window.decorView, EditText::class.java)[0].setText("13900000000")
        text(mobile.window.decorView, "下一步").performClick()
        // This screen shows its message in a TextView rather than a toast, so shown() checks for
        // it.
        StandIn.idleUntil { shown(mobile, "该手机号未注册") }
        assertTrue(shown(mobile, "该手机号未注册"))
        assertNull(shadowOf(app).nextStartedActivity)

        // Supplies the mobile extra directly instead of coming from the mobile step.
        val code = launch(Intent(app, ForgotPdCodeActivity::class.java).putExtra("mobile", "13800000002"))
        StandIn.idleUntil { server.codeFor("13800000002") != null }
        typeCode(code.window.decorView, if (server.codeFor("13800000002") == "0000") "1111" else "0000")
        text(code.window.decorView, "确定").performClick()
        StandIn.idleUntil { shown(code, "验证码错误") }
        assertTrue(shown(code, "验证码错误"))
        assertNull(shadowOf(app).nextStartedActivity)

        val reset = launch(Intent(app, ResetPasswordActivity::class.java).putExtra("mobile", "13800000002"))
        val fields = views(reset.window.decorView, EditText::class.java)
        fields[0].setText("abc789")
        fields[1].setText("abc780")
        text(reset.window.decorView, "确定").performClick()
        idle()
        assertTrue(shown(reset, "两次填写的密码不一致"))
        // A mismatch leaves the stored password unchanged.
        assertEquals("123456", StandInServer.str(server.find("user", "mobilePhone", "13800000002"), "password"))
    }

    // ---- agreement ----

    @Test
    fun agreementOpensAtTheSettingsAddress() {
        val server = StandIn.fresh()
        val account = current(openAccountScreen()) as AccountPasswordFragment
        account.bindingView.agreementText.performClick()
        val agreement = launch(assertStarted(AgreementActivity::class.java))
        val web = views(agreement.window.decorView, WebView::class.java)[0]
        assertEquals(server.baseUrl() + "#/privacyAgreement", shadowOf(web).lastLoadedUrl)
    }

    // ---- token retired ----

    @Test
    fun aRetiredTokenReturnsToSignIn() {
        val server = StandIn.fresh()
        server.retire(StandIn.signIn("13800000001"))
        // The password change is sent with the retired token, which sends the user back to
        // sign-in.
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        idle()
        val fields = views(screen.window.decorView, EditText::class.java)
        fields[0].setText("123456")
        fields[1].setText("abcdef")
        fields[2].setText("abcdef")
        text(screen.window.decorView, "确定").performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertStarted(LoginNavActivity::class.java)
        // Returning to sign-in also clears the stored token.
        assertEquals("", SpUtil.getInstance().getToken())
    }

    // ---- the screens ----

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after setup so the navigation host attaches its first fragment.
     */
    private fun loginHost(): FragmentActivity {
        val host = Robolectric.buildActivity(LoginNavActivity::class.java).setup().get()
        idle()
        return host
    }

    private fun current(host: FragmentActivity): Fragment {
        idle()
        // The nav host's child manager holds the current step, and first() takes it. !! fails if
        // the host fragment is missing.
        return host.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.fragments.first()
    }

    /** The one-tap screen's phone sign-in: the account and password screen. */
    private fun openAccountScreen(): FragmentActivity {
        val host = loginHost()
        (current(host) as OAuthLoginFragment).binding.phoneLoginButton.performClick()
        // Idles so the navigation commits before current() reads the new fragment.
        idle()
        return host
    }

    /** The sign-in steps' register screen (the one-tap screen's action_global_register). */
    private fun registerScreen(): RegisterFragment {
        val host = loginHost()
        // Navigates by the global action directly, with no button tap.
        androidx.navigation.Navigation.findNavController(host, R.id.my_nav_host_fragment).navigate(R.id.action_global_register)
        return current(host) as RegisterFragment
    }

    private fun signInWithPassword(mobile: String, password: String) {
        val account = current(openAccountScreen()) as AccountPasswordFragment
        account.bindingView.accountEdit.setText(mobile)
        account.bindingView.passwordEdit.setText(password)
        // Clears old toasts so the wait ends only on this attempt's result: a started screen or a
        // new toast.
        ShadowToast.reset()
        account.bindingView.loginButton.performClick()
        StandIn.idleUntil { shadowOf(app).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null }
    }

    /** Account screen -> code sign-in -> the mobile typed -> the code screen (which sends the code). */
    private fun smsCodeScreen(mobile: String): Fragment {
        val host = openAccountScreen()
        (current(host) as AccountPasswordFragment).bindingView.secondaryButton.performClick()
        // The account screen's secondary button opens the fragment that asks for the mobile.
        val getCode = current(host) as GetCodeFragment
        getCode.bindingView.etvMobile.setText(mobile)
        getCode.bindingView.btnNext.performClick()
        // After next, the current fragment is the code screen.
        return current(host)
    }

    private fun typeCode(root: View, code: String) {
        // The whole code is set on the first EditText inside the verification view. Idling then
        // lets the view react to it.
        val input = views(root, VerificationCodeInputView::class.java)[0]
        views(input, EditText::class.java)[0].setText(code)
        idle()
    }

    private fun pickFirstRow(list: RecyclerView) {
        // The dialog's list is never laid out by the test, so it is sized to 1000 by 1000 to
        // create its rows. The first row is tapped, then select_enter in the same window confirms.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        idle()
        list.rootView.findViewById<View>(R.id.select_enter).performClick()
        idle()
    }

    private fun assertStarted(screen: Class<out Activity>): Intent {
        // Pops the next started intent; null fails with "nothing started".
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("nothing started", intent)
        assertEquals(screen.name, intent.component?.className)
        return intent
    }

    private fun launch(intent: Intent): Activity {
        // The activity class is loaded from the intent's component name. The test idles after
        // setup so queued start-up work runs.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return screen
    }

    /**
     * Pre-order search that includes root itself, so index 0 is the first match in tree order.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(root)) found.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(views(root.getChildAt(i), type))
        return found
    }

    /**
     * isShown needs the view and all its ancestors visible and attached, so hidden messages do not
     * count.
     */
    private fun shown(screen: Activity, message: String): Boolean =
        views(screen.window.decorView, TextView::class.java).any { it.isShown && it.text.toString() == message }

    /**
     * The error message lists every TextView's text, hidden ones included.
     */
    private fun text(root: View, text: String): TextView =
        views(root, TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
            ?: error("no \"$text\" among " + views(root, TextView::class.java).map { it.text })
}
