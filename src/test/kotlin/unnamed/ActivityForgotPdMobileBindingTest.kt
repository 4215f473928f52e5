/*
 * Binds activity_forgot_pd_mobile to a PhotoViewModel inside a plain ComponentActivity and checks
 * data binding both ways. LiveData values reach the title and input views, typed text is written
 * back into input, and the button state follows. The lifecycleOwner is required, because without
 * one the binding does not observe LiveData changes.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.wellalin.task.work.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityForgotPdMobileBindingTest {

    @Test
    fun showsUpdatesAndWritesBackTheViewModel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding: ActivityForgotPdMobileBinding = DataBindingUtil.setContentView(activity, R.layout.activity_forgot_pd_mobile)
        val viewModel = PhotoViewModel()
        viewModel.title.value = "找回密码"
        viewModel.input.value = "138"
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        // executePendingBindings applies the starting values at once; later LiveData changes are
        // scheduled on the main looper, which is why the test idles it before asserting.
        binding.executePendingBindings()

        assertEquals("找回密码", binding.titleText.text.toString())
        assertEquals("138", binding.inputText.text.toString())
        // A non-empty input is enough to show the clear button.
        assertEquals(View.VISIBLE, binding.clearButton.visibility)

        // A LiveData change reaches the views on the next frame.
        viewModel.title.value = "输入手机号"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("输入手机号", binding.titleText.text.toString())

        // Typing goes back into the view model, and the view model's state back into the views.
        binding.inputText.setText("13800138000")
        // The two-way binding writes typed text back into the view model at once, but the enabled
        // state follows only after the looper runs.
        assertEquals("13800138000", viewModel.input.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.actionButton.isEnabled)
    }
}
