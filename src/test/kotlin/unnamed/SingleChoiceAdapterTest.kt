/*
 * Checks under Robolectric that the adapter has no selection after two items are added, and that
 * selecting one row and then another leaves the later one selected.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleChoiceAdapterTest {

    @Test
    fun tappingARowMovesTheSingleSelection() {
        val adapter = object : SingleChoiceAdapter<String>(RuntimeEnvironment.getApplication()) {
            // Layout id 0 is enough because the test never asks for a row view.
            override fun getLayoutId() = 0
        }
        adapter.addItems(listOf("a", "b"), true)
        assertNull(adapter.selectedItem)
        adapter.mItemClickListener!!.onSelect("a")
        adapter.mItemClickListener!!.onSelect("b")
        assertEquals("b", adapter.selectedItem)
    }
}
