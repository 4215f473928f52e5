package com.wellalin.task.work

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.login.LoginNavActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SpUtil
import java.time.Duration

/**
 * The start (README, "Run"): the application class from the manifest boots, the launcher activity
 * starts, the splash passes, and the screen the user lands on is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartLandsOnSignIn() {
        assertEquals(LoginNavActivity::class.java, start().javaClass)
    }

    @Test
    fun startWithAStoredTokenLandsOnHome() {
        SpUtil.getInstance().saveToken("token-1")
        assertEquals(HomeActivity::class.java, start().javaClass)
    }

    private fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Landed on ${screen.javaClass.name} (title: ${screen.title})")
        texts(screen.window.decorView).forEach { println("  $it") }
        return screen
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
