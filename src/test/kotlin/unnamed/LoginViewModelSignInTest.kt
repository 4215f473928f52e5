package unnamed

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Password sign-in as AccountPasswordFragment runs it: the login button's id reaches the screen,
 * which calls login(); account and password are traded for a one-time code, the code for the token.
 * ApiService is made once per Robolectric sandbox and reads api.base.url then; an instrumented
 * package is part of the sandbox's key, so this test gets a sandbox of its own, pointed at this server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.wellalin.task.work.model"])
class LoginViewModelSignInTest {

    @Test
    fun passwordSignInGivesTheToken() {
        val requests = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add("${exchange.requestMethod} ${exchange.requestURI} $body")
            val json = if (exchange.requestURI.path.endsWith("appLogin/accessCode"))
                """{"code":200,"message":"","success":true,"data":{"code":"c-42"}}"""
            else """{"code":200,"message":"","success":true,"data":{"token":"tok-1"}}"""
            val bytes = json.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val before = System.getProperty(ApiService.BASE_URL_PROPERTY)
        System.setProperty(ApiService.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        try {
            val viewModel = LoginViewModel()
            var response: BaseResponse<AppLogin>? = null
            viewModel.loginResponse.observeForever { response = it }
            viewModel.account.value = "13800138000"
            viewModel.password.value = "secret"

            viewModel.login()
            val end = System.currentTimeMillis() + 10_000
            while (response == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertTrue(response!!.success)
            assertEquals("tok-1", response!!.data.token)
            assertEquals(false, viewModel.loading.value)
            assertEquals(2, requests.size)
            assertTrue(requests[0], requests[0].startsWith("POST /guns-cloud-worktask/appLogin/accessCode"))
            assertTrue(requests[0], requests[0].contains("\"account\":\"13800138000\"") && requests[0].contains("\"password\":\"secret\""))
            assertEquals("GET /guns-cloud-worktask/appLogin/login?clientId=10001&code=c-42 ", requests[1])
        } finally {
            server.stop(0)
            if (before == null) System.clearProperty(ApiService.BASE_URL_PROPERTY)
            else System.setProperty(ApiService.BASE_URL_PROPERTY, before)
        }
    }
}
