/*
 * Ties every test to the single StandInServer. fresh resets it along with the statics that outlive
 * a test, and signIn stores a token that the app then sends. idleUntil alternates looper runs with
 * short sleeps while the server replies. A test that touches the server calls fresh first, which
 * also starts the server on first use.
 */
package server

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.AppConfig
import unnamed.SpUtil

/**
 * The server's stand-in for the tests: started once per Robolectric sandbox on a free loopback port, before
 * ApiService (which reads api.base.url once per sandbox) is first made; each test begins from the seed.
 */
object StandIn {

    /** A server address given on the command line (-Dapi.base.url), not one a stand-in set. */
    val given: String? = System.getProperty(ApiService.BASE_URL_PROPERTY)?.takeIf { it != System.getProperty("standin.url") }

    /**
     * Port 0 lets the system choose a free port; the base URL goes into both properties so given
     * can tell an address from the command line apart from this server's.
     */
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty(ApiService.BASE_URL_PROPERTY, it.baseUrl())
            System.setProperty("standin.url", it.baseUrl())
        }
    }

    /**
     * The seed again, nobody signed in. The statics that outlive a test under Robolectric (each test has a new
     * Application, data directory and clock; a device has one) start again too: the screens' tap guard, the
     * view-model factory's Application and FileProvider's roots.
     */
    fun fresh(): StandInServer {
        // Zeroing the last click time lets a test's first tap pass the screens' tap guard instead
        // of being compared with the previous test's clock.
        AppConfig::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // reset() runs on every call, and the first call also starts the server through the lazy
        // property.
        return server.apply { reset() }
    }

    /** Signs the seed's user with this mobile in to its first organisation, as a stored token. */
    fun signIn(mobile: String): String {
        // The mobile must exist in the seed's user table or the !! throws; a user with no member
        // row is signed in with an empty company id.
        val user = server.find("user", "mobilePhone", mobile)!!
        val userId = StandInServer.str(user, "userId")
        val company = server.where("member", "userId", userId).firstOrNull()?.let { StandInServer.str(it, "companyId") } ?: ""
        return server.issueToken(userId, company).also { SpUtil.getInstance().saveToken(it) }
    }

    /** Runs the main looper until done() holds (the server answers on its own threads), at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        // Polls every 20 ms up to a 10 s deadline and returns without failing on timeout, leaving
        // the caller's assertion to report it; the final idle runs work posted by the last reply.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
