package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wellalin.task.work.R
import com.wellalin.task.work.model.Duty
import com.wellalin.task.work.model.FilterItem
import com.wellalin.task.work.model.PersonItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoiceRowBindingTest {

    private fun <B : ViewDataBinding> bindRow(activity: ComponentActivity, layout: Int, item: Any): B {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, FrameLayout(activity), false)
        // As BaseAdapter hands a row its item.
        binding.setVariable(1, item)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun rowsShowTheirItemAndTheSearchScreensTheirTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val duty: DialogChoiceItemDutyBinding = bindRow(activity, R.layout.dialog_choice_item_duty, Duty("7", "质检员"))
        assertEquals("质检员", duty.nameView.text.toString())

        val person: ItemChocPersonBinding = bindRow(activity, R.layout.item_chocie_person,
            PersonItem("", "u1", "张三", "138", "班长"))
        assertEquals("张三", person.tvUserName.text.toString())
        assertEquals("班长", person.tvDutyName.text.toString())

        val filter: ItemFilterRecycleBinding = bindRow(activity, R.layout.item_filter_recycle,
            FilterItem("priority", "任务优先级", emptyList()))
        assertEquals("任务优先级", filter.tvName.text.toString())

        val screen: ActivityTaskMyPendingSearchBinding = DataBindingUtil.setContentView(activity, R.layout.activity_task_my_pending_search)
        val viewModel = PendingListViewModel()
        viewModel.layoutTitle.title = "我的待办"
        viewModel.layoutTitle.tvRightText = "历史消息"
        var opened = false
        viewModel.layoutTitle.tvRightListener.value = object : Callback2<View> {
            override fun call(v: View) { opened = true }
        }
        screen.lifecycleOwner = activity
        screen.setViewModel(viewModel)
        screen.executePendingBindings()
        assertEquals("我的待办", screen.layoutTitle.tvTitle.text.toString())
        assertEquals("历史消息", (screen.layoutTitle.tvRight as TextView).text.toString())
        // The right text is the screen's way to its history list.
        assertEquals(View.VISIBLE, screen.layoutTitle.tvRight.visibility)
        screen.layoutTitle.tvRight.performClick()
        assertTrue(opened)
    }
}
