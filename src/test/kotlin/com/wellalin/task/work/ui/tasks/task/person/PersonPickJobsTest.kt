/*
 * Tests two person pickers. The job-contact form opens PersonPageSearchActivity, whose list is
 * searched and whose pick returns the user id and name as extras ik1 and ik2. PersonListActivity
 * lists the organisation's people and returns a pick the same way. Each picker's result is read
 * from its shadow, and in the first test it is fed back into the form with receiveResult, as the
 * system would after the picker finishes.
 */
package com.wellalin.task.work.ui.tasks.task.person

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.wellalin.task.work.ui.tasks.Views
import com.wellalin.task.work.ui.tasks.Views.row
import com.wellalin.task.work.ui.tasks.Views.texts
import com.wellalin.task.work.ui.tasks.task.nodes.job.create.JobCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandIn

/** Choosing the person for a job contact, an ask or a task: the organisation's people, searched, the pick returned to the form. */
@RunWith(RobolectricTestRunner::class)
class PersonPickJobsTest {

    @Test
    fun jobContactPicksAPersonBySearch() {
        StandIn.fresh()
        StandIn.signIn("13800000001")
        // The form is opened for node n1; tapping the target field must start the search picker
        // with ik1 set to "2".
        val form = buildActivity(JobCreateActivity::class.java, Intent(RuntimeEnvironment.getApplication(), JobCreateActivity::class.java).putExtra("ik1", "n1")).setup().get()
        form.findViewById<android.view.View>(com.wellalin.task.work.R.id.tv_target).performClick()
        val pickIntent = shadowOf(form).nextStartedActivity
        assertEquals(PersonPageSearchActivity::class.java.name, pickIntent.component!!.className)
        assertEquals("2", pickIntent.getStringExtra("ik1"))

        val picker = buildActivity(PersonPageSearchActivity::class.java, pickIntent).setup().get()
        val list = picker.bindingView.recyclerView
        StandIn.idleUntil { list.adapter!!.itemCount == 2 }
        // Each expected name must appear in one of the first two rows, whatever order the server
        // returns them in.
        assertEquals(listOf(true, true), listOf("李娜", "王强").map { name -> (0..1).any { texts(row(list, it)).contains(name) } })

        // Searching with an empty box is refused with a toast; after one character is typed the
        // list narrows to a single row.
        picker.bindingView.searchButton.performClick()
        assertEquals("请输入发送对象", ShadowToast.getTextOfLatestToast())
        picker.bindingView.searchEdit.setText("王")
        picker.bindingView.searchButton.performClick()
        StandIn.idleUntil { list.adapter!!.itemCount == 1 }
        row(list, 0).performClick()
        row(list, 0)
        Views.byText(picker.window.decorView, "确定")!!.performClick()
        // The result intent is set once a row is selected and the confirm text is tapped, so it is
        // read from the picker's shadow straight after.
        val picked = shadowOf(picker).resultIntent
        assertEquals("u3", picked.getStringExtra("ik1"))
        assertEquals("王强", picked.getStringExtra("ik2"))

        // The form keeps the picked id in helper.contactId; polling lets any work posted by the
        // result run first.
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, picked)
        StandIn.idleUntil { form.helper.contactId == "u3" }
        assertEquals("u3", form.helper.contactId)
    }

    @Test
    fun personListGivesTheOrganisationsPeople() {
        StandIn.fresh()
        StandIn.signIn("13800000001")
        // Here ik1 is put as an Int, unlike the String extras elsewhere. With these extras the
        // screen shows the title asserted below, and the second row's person is returned.
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonListActivity::class.java).putExtra("ik1", 3).putExtra("ik2", "u2")
        val picker = buildActivity(PersonListActivity::class.java, intent).setup().get()
        val list = picker.bindingView.recyclerView
        StandIn.idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals("选择请示人", picker.helper.layoutTitle!!.title)
        row(list, 1).performClick()
        row(list, 1)
        Views.byText(picker.window.decorView, "确定")!!.performClick()
        val picked = shadowOf(picker).resultIntent
        assertEquals("u3", picked.getStringExtra("ik1"))
        assertEquals("王强", picked.getStringExtra("ik2"))
    }
}
