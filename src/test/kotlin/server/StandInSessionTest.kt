/*
 * Runs a whole session through ApiService.instance against the freshly reset server: a wrong
 * password, the access-code and login exchange, and a task created, sent and read back. Each call
 * returns LiveData, which await turns into a value by polling the looper.
 */
package server

import androidx.lifecycle.LiveData
import com.wellalin.task.work.model.LoginAccountParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiService
import unnamed.SpUtil
import unnamed.create

/**
 * A session against the server's stand-in through the app's own ApiService (its token header, Gson converter
 * and LiveData adapter): a wrong password is refused with the server's message; a seed account signs in
 * (access code, then token); a task is created and read back.
 */
@RunWith(RobolectricTestRunner::class)
class StandInSessionTest {

    /**
     * Observes forever and polls until a value arrives; the observer is never removed, and a call
     * that never answers fails on got!! after the ten-second poll.
     */
    private fun <T> await(live: LiveData<T>): T {
        var got: T? = null
        live.observeForever { got = it }
        StandIn.idleUntil { got != null }
        return got!!
    }

    @Test
    fun signInCreateATaskAndReadItBack() {
        StandIn.fresh()
        val api = ApiService.instance.service

        val refused = await(api.sendAccessCode(create(LoginAccountParam("13800000002", "654321"))))
        assertFalse(refused.success)
        assertEquals("账号或密码错误", refused.message)

        // The code from sendAccessCode is passed to login with a constant first argument, and the
        // returned token is saved so every later call carries it.
        val code = await(api.sendAccessCode(create(LoginAccountParam("13800000002", "123456")))).data.code
        SpUtil.getInstance().saveToken(await(api.login("10001", code)).data.token)

        // createDefaultTask supplies the task to fill in; once saveSend returns, the detail must
        // show the signed-in account as creator and authStatus "2".
        val task = await(api.createDefaultTask()).data.task
        task.title = "季度报表"
        task.content = "汇总十二月的报表"
        task.taskUser = "u3"
        task.taskUserName = "王强"
        task.abortDateStr = "2027-01-15 18:00"
        val sent = await(api.saveSend(create(task))).data

        val detail = await(api.getTaskDetail(sent.taskId, "")).data
        assertEquals("季度报表", detail.title)
        assertEquals("汇总十二月的报表", detail.content)
        assertEquals("王强", detail.taskUserName)
        assertEquals("李娜", detail.createName)
        assertEquals("2", detail.authStatus)
    }
}
