/*
 * Inflates every layout id in AppDataBinderMapper's internal lookup under the app theme and
 * records each layout that yields no binding or throws. The test passes only if the lookup has
 * exactly 108 entries and nothing failed. Asserting the joined failures equal an empty string
 * prints every failure in one message.
 */
package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBinderMapperTest {

    @Test
    fun everyLayoutTheMapperKnowsInflatesThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        // Setting the app theme first lets layouts that resolve theme attributes inflate.
        context.setTheme(com.wellalin.task.work.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val lookup = AppDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = (0 until lookup.size()).mapNotNull { i ->
            val layout = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            try {
                // A FrameLayout parent with attach set to false provides layout params without
                // adding the view anywhere.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)
                if (binding == null) "$name: no binding" else null
            } catch (e: Throwable) {
                "$name: $e"
            }
        }
        assertEquals(108, lookup.size())
        assertEquals("", failures.joinToString("\n"))
    }
}
