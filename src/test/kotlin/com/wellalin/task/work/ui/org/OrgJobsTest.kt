/*
 * Robolectric tests of the organisation flows: searching and applying, an admin approving or
 * refusing an application, and switching the current organisation. Each test begins with
 * StandIn.fresh for clean server data and signs in by mobile number. applied() seeds an apply row
 * and a remind for the admin and signs the admin in. authScreen() opens the approval screen for
 * that row and waits until the applicant's name shows, and pick() chooses an option from a dialog.
 * Outcomes are checked in the server's tables through find, where and member, and in results
 * recorded by the activity shadows.
 */
package com.wellalin.task.work.ui.org

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.home.Screen
import com.wellalin.task.work.ui.org.apply.OrgApplyActivity
import com.wellalin.task.work.ui.org.apply.auth.OrgApplyAuthActivity
import com.wellalin.task.work.ui.org.change.OrgChangeActivity
import com.wellalin.task.work.ui.tasks.Views
import com.wellalin.task.work.ui.tasks.my.pending.TaskMyPendingSearchActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.StandInServer.obj
import server.StandInServer.str
import unnamed.ActivityOrgApplyAuthBinding
import unnamed.ActivityOrgApplyBinding
import unnamed.ActivityOrgSearchBinding
import unnamed.SpUtil

/** Organisation: search and apply, the admin's approval or refusal, changing the current organisation. */
@RunWith(RobolectricTestRunner::class)
class OrgJobsTest {

    /**
     * A getter, so each read returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** 赵敏 (u4, in no organisation) has applied to 星河科技 (c1, administered by 张伟), who is signed in. */
    private fun applied(s: StandInServer): String {
        // The apply row starts with authStatus "1" and no department or duty. Refusing it sets
        // "3", and a row already at "3" is rejected as handled.
        s.table("apply").add(obj("applyOrgId", "a1", "companyId", "c1", "userId", "u4", "applyName", "赵敏", "applyPhone", "13800000004",
            "sexName", "女", "applyReason", "想加入研发部", "authStatus", "1", "deptId", "", "dutyId", ""))
        // The remind goes to "u1" for company "c1", so that user's pending list holds exactly this
        // one item.
        s.remind("u1", "c1", "apply", "加入申请", "a1", obj("title", "赵敏申请加入星河科技有限公司"), "想加入研发部", "赵敏")
        // Signing in happens after seeding, so the admin's screens load the seeded rows.
        StandIn.signIn("13800000001")
        return "a1"
    }

    private fun authScreen(applyOrgId: String): OrgApplyAuthActivity {
        // "ik1" carries the apply id that approval works on.
        val screen = Robolectric.buildActivity(OrgApplyAuthActivity::class.java,
            Intent(app, OrgApplyAuthActivity::class.java).putExtra("ik1", applyOrgId).putExtra("ik2", "r1")).setup().get()
        // The application loads asynchronously, so the test waits until the applicant's name is
        // shown.
        StandIn.idleUntil { Screen.texts(screen.window.decorView).contains("赵敏") }
        return screen
    }

    private fun pick(view: android.view.View, name: String) {
        // The tap opens the option dialog at once, so it is already the latest dialog. The option
        // is tapped by its text and then confirmed with btn_done.
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        Screen.tap(dialog.window!!.decorView, name)
        dialog.findViewById<android.view.View>(com.wellalin.task.work.R.id.btn_done).performClick()
    }

    @Test
    fun searchAnOrganisationAndApplyToJoinIt() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000002")
        val search = Robolectric.buildActivity(OrgSearchActivity::class.java).setup().get()
        val field = (search.bindingView as ActivityOrgSearchBinding).searchEdit
        field.setText("设计")
        // Sends the keyboard's search action, the way the field expects a search to start.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val root = search.window.decorView
        StandIn.idleUntil { Screen.texts(root).contains("青木设计工作室") }
        // Only organisations whose name matches the query are listed.
        assertFalse(Screen.texts(root).contains("星河科技有限公司"))

        Screen.row(root, "青木设计工作室").findViewById<android.view.View>(com.wellalin.task.work.R.id.tvJoin).performClick()
        val next = shadowOf(search).nextStartedActivityForResult
        assertEquals(OrgApplyActivity::class.java.name, next.intent.component!!.className)
        // Built from the recorded intent, so the form receives the chosen organisation's extras.
        val apply = Robolectric.buildActivity(OrgApplyActivity::class.java, next.intent).setup().get()
        val form = apply.bindingView as ActivityOrgApplyBinding
        form.applyNameInput.setText("李娜")
        form.applyReasonInput.setText("做过三年平面设计")
        Screen.tap(apply.window.decorView, "发送")
        StandIn.idleUntil { apply.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // single() requires exactly one application from "u2", and it must be for "c3".
        val row = s.where("apply", "userId", "u2").single()
        assertEquals("c3", str(row, "companyId"))
        assertEquals("做过三年平面设计", str(row, "applyReason"))
        assertEquals("apply", str(s.where("remind", "userId", "u5").single(), "type")) // 陈静 administers 青木
    }

    @Test
    fun anApplicationNeedsTheApplicantsName() {
        StandIn.fresh()
        StandIn.signIn("13800000002")
        // The organisation extras are set by hand, in place of a launch from search.
        val apply = Robolectric.buildActivity(OrgApplyActivity::class.java,
            Intent(app, OrgApplyActivity::class.java).putExtra("ik1", "c3").putExtra("ik2", "青木设计工作室")).setup().get()
        (apply.bindingView as ActivityOrgApplyBinding).applyNameInput.setText("")
        Screen.tap(apply.window.decorView, "发送")
        // The toast is read with no waiting, so the name check runs locally.
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(apply.isFinishing)
    }

    @Test
    fun anAdminApprovesWithDepartmentAndDutyAndTheApplicantSeesTheOrganisation() {
        val s = StandIn.fresh()
        val screen = authScreen(applied(s))
        assertTrue(Screen.texts(screen.window.decorView).contains("想加入研发部"))
        val form = screen.bindingView as ActivityOrgApplyAuthBinding
        // The chosen department and duty are stored on the member row as "d2" and "p2".
        pick(form.deptView, "研发部")
        pick(form.dutyView, "工程师")
        form.btnSubmit.performClick()
        StandIn.idleUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Approval creates the membership, and the !! fails the test if it is missing.
        val member = s.member("u4", "c1")!!
        assertEquals("d2", str(member, "deptId"))
        assertEquals("p2", str(member, "dutyId"))
        // The applicant gets exactly one remind, and its type marks the application as passed.
        assertEquals("applyEnterPass", str(s.where("remind", "userId", "u4").single(), "type"))

        // Switches to the applicant by saving a token issued for "u4", so the screen below loads
        // that user's organisations.
        SpUtil.getInstance().saveToken(s.issueToken("u4", ""))
        val change = Robolectric.buildActivity(OrgChangeActivity::class.java).setup().get()
        StandIn.idleUntil { Screen.texts(change.window.decorView).contains("星河科技有限公司") }
        assertTrue(Screen.texts(change.window.decorView).contains("星河科技有限公司"))
    }

    @Test
    fun anApplicationInThePendingListOpensItsApprovalWhichConcludesIt() {
        val s = StandIn.fresh()
        applied(s)
        val pending = Robolectric.buildActivity(TaskMyPendingSearchActivity::class.java).setup().get()
        val list = pending.findViewById<RecyclerView>(com.wellalin.task.work.R.id.recycler_view)
        // The one seeded remind is the only pending item.
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }
        Views.row(list, 0).performClick()
        val opened = shadowOf(pending).nextStartedActivityForResult
        assertEquals(OrgApplyAuthActivity::class.java.name, opened.intent.component!!.className)

        val screen = Robolectric.buildActivity(OrgApplyAuthActivity::class.java, opened.intent).setup().get()
        StandIn.idleUntil { Screen.texts(screen.window.decorView).contains("赵敏") }
        val form = screen.bindingView as ActivityOrgApplyAuthBinding
        pick(form.deptView, "研发部")
        pick(form.dutyView, "工程师")
        form.btnSubmit.performClick()
        StandIn.idleUntil { screen.isFinishing }
        // Handing the approval's result back makes the list reload, and the concluded item drops
        // out.
        shadowOf(pending).receiveResult(opened.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        StandIn.idleUntil { list.adapter!!.itemCount == 0 }

        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("d2", str(s.member("u4", "c1")!!, "deptId"))
    }

    @Test
    fun anAdminRefusesAnApplication() {
        val s = StandIn.fresh()
        val screen = authScreen(applied(s))
        (screen.bindingView as ActivityOrgApplyAuthBinding).btnDisagree.performClick()
        // Refusal asks for confirmation first, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirm click before the wait starts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        StandIn.idleUntil { screen.isFinishing }

        // A refused application must not create a membership.
        assertNull(s.member("u4", "c1"))
        assertEquals("3", str(s.find("apply", "applyOrgId", "a1"), "authStatus"))
        assertEquals("applyEnterNoPass", str(s.where("remind", "userId", "u4").single(), "type"))
    }

    @Test
    fun approvingNeedsADepartmentAndShowsTheServersRefusal() {
        val s = StandIn.fresh()
        val screen = authScreen(applied(s))
        val form = screen.bindingView as ActivityOrgApplyAuthBinding
        // With no department chosen, submitting is stopped locally, and the toast can be read at
        // once.
        form.btnSubmit.performClick()
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast())

        s.find("apply", "applyOrgId", "a1")!!.addProperty("authStatus", "3") // refused meanwhile by another admin
        pick(form.deptView, "研发部")
        pick(form.dutyView, "工程师")
        form.btnSubmit.performClick()
        // The wait is for this exact text, because an earlier toast is still the latest until the
        // server replies.
        StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "该申请已处理" }
        assertEquals("该申请已处理", ShadowToast.getTextOfLatestToast())
        // A refusal from the server keeps the screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun changeTheCurrentOrganisation() {
        val s = StandIn.fresh()
        // The token from this sign-in is kept to prove that switching issues a new one.
        val before = StandIn.signIn("13800000001")
        val change = Robolectric.buildActivity(OrgChangeActivity::class.java).setup().get()
        val root = change.window.decorView
        StandIn.idleUntil { Screen.texts(root).contains("远山物流有限公司") }
        assertTrue(Screen.texts(root).contains("星河科技有限公司"))

        Screen.tap(root, "远山物流有限公司")
        // Switching needs confirmation, and the click's work runs on the next idle.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        StandIn.idleUntil { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertTrue(SpUtil.getInstance().token != before)

        // Setting up the home screen fetches the user card again and stores it in SpUtil, so the
        // cached company name follows the switch.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        StandIn.idleUntil { SpUtil.getInstance().loginUser.companyName == "远山物流有限公司" }
        assertEquals("远山物流有限公司", SpUtil.getInstance().loginUser.companyName)
    }
}
