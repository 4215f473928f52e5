package com.wellalin.task.work

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.login.LoginNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandIn
import unnamed.SpUtil
import java.time.Duration

/**
 * The start (README, "Run"): the application class from the manifest boots, the launcher activity
 * starts, the splash passes, and the screen the user lands on is printed with its visible texts. The
 * server's stand-in runs in-process unless -Dapi.base.url names a server.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun server() {
        if (StandIn.given == null) StandIn.fresh()
    }

    @Test
    fun firstStartLandsOnSignIn() {
        assertEquals(LoginNavActivity::class.java, start().javaClass)
    }

    @Test
    fun startWithAStoredTokenLandsOnHome() {
        if (StandIn.given == null) StandIn.signIn("13800000001") else SpUtil.getInstance().saveToken("token-1")
        val notices = listOf("考勤制度调整通知", "年终总结安排")
        // When StandIn.given is not null the predicate is true at once, so start waits for no
        // notice.
        val home = start { texts -> StandIn.given != null || texts.any { it in notices } }
        assertEquals(HomeActivity::class.java, home.javaClass)
        if (StandIn.given == null) assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).any { it in notices })
    }

    /** Starts the app; shown tells when the landing screen's texts are complete (the server's reply in). */
    private fun start(shown: (List<String>) -> Boolean = { true }): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // Advancing the looper clock runs delayed posts, which is how the splash moves on; if
        // nothing is started in that time, next is null and the test fails there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        StandIn.idleUntil { shown(texts(screen.window.decorView)) }
        println("Landed on ${screen.javaClass.name} (title: ${screen.title})")
        texts(screen.window.decorView).forEach { println("  $it") }
        return screen
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // TextView also covers buttons and edit fields; isShown is false when any ancestor is
        // hidden, so hidden tabs add nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
