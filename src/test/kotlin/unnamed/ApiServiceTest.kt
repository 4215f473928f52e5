package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import com.sun.net.httpserver.HttpServer
import com.wellalin.task.work.base.BaseApplication
import com.wellalin.task.work.ui.login.LoginNavActivity
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// ApiService reads api.base.url once per sandbox; an instrumented package of its own gives this test its own sandbox.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.wellalin.task.work.base"])
class ApiServiceTest {

    companion object {
        /** Authorization header of the last request the local server got. */
        @Volatile
        var lastToken: String? = null

        /** A local server: the home index answers, the launch/receive options say the token is no longer valid. */
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    lastToken = exchange.requestHeaders.getFirst("Authorization")
                    val invalid = exchange.requestURI.path.endsWith("chooseLaunchOrReceive")
                    val json = if (invalid) """{"code":401,"message":"token invalid","success":false}"""
                    else """{"code":200,"message":"","success":true,"data":{"loginUser":{"userId":"u1","name":"Li","ischooseCom":true},"banner":[],"notice":[],"reminds":[]}}"""
                    val bytes = json.toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                    exchange.sendResponseHeaders(if (invalid) 401 else 200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                start()
                System.setProperty(ApiService.BASE_URL_PROPERTY, "http://127.0.0.1:${address.port}/")
            }
        }
    }

    /** Observes the call's LiveData and runs the main looper until the reply is delivered. */
    private fun <T> await(live: LiveData<T>): T {
        var got: T? = null
        live.observeForever { got = it }
        val end = System.currentTimeMillis() + 10_000
        while (got == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return got!!
    }

    @Test
    fun callCarriesTheStoredTokenAndDeliversTheParsedResponse() {
        server
        SpUtil.getInstance().saveToken("tok-123")

        val response = await(ApiService.instance.service.getHomeIndex())

        assertEquals("tok-123", lastToken)
        assertTrue(response.success)
        assertEquals(200, response.code)
        assertEquals("u1", response.data.loginUser.userId)
        assertTrue(response.data.banner.isEmpty())
    }

    @Test
    fun tokenNoLongerValidSendsBackToSignIn() {
        server
        SpUtil.getInstance().saveToken("tok-old")

        val response = await(ApiService.instance.service.getLaunchOrReceiveOptions("1"))

        assertFalse(response.success)
        assertEquals(401, response.code)
        assertEquals("", SpUtil.getInstance().getToken())
        val intent = shadowOf(BaseApplication.getInstance()).nextStartedActivity
        assertEquals(LoginNavActivity::class.java.name, intent.component?.className)
    }
}
