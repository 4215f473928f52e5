package server

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import unnamed.ApiService
import unnamed.SpUtil

/**
 * The server's stand-in for the tests: started once per Robolectric sandbox on a free loopback port, before
 * ApiService (which reads api.base.url once per sandbox) is first made; each test begins from the seed.
 */
object StandIn {

    /** A server address given on the command line (-Dapi.base.url), not one a stand-in set. */
    val given: String? = System.getProperty(ApiService.BASE_URL_PROPERTY)?.takeIf { it != System.getProperty("standin.url") }

    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty(ApiService.BASE_URL_PROPERTY, it.baseUrl())
            System.setProperty("standin.url", it.baseUrl())
        }
    }

    /** The seed again, nobody signed in. */
    fun fresh(): StandInServer = server.apply { reset() }

    /** Signs the seed's user with this mobile in to its first organisation, as a stored token. */
    fun signIn(mobile: String): String {
        val user = server.find("user", "mobilePhone", mobile)!!
        val userId = StandInServer.str(user, "userId")
        val company = server.where("member", "userId", userId).firstOrNull()?.let { StandInServer.str(it, "companyId") } ?: ""
        return server.issueToken(userId, company).also { SpUtil.getInstance().saveToken(it) }
    }

    /** Runs the main looper until done() holds (the server answers on its own threads), at most ten seconds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
