/*
 * Checks that the manifest's application class finishes onCreate, and that restartToLogin sends
 * the user to LoginNavActivity in a new, cleared task.
 */
package com.wellalin.task.work.base

import android.content.Intent
import com.tencent.mmkv.MMKV
import com.wellalin.task.work.ui.login.LoginNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun applicationFromTheManifestStartsAndSendsBackToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // onCreate ran through: the instance is set and the store is open
        assertSame(app, BaseApplication.getInstance())
        MMKV.defaultMMKV()

        BaseApplication.getInstance().restartToLogin()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginNavActivity::class.java.name, intent.component?.className)
        // The flags are compared exactly, so adding any other flag to the restart intent fails
        // this test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }
}
