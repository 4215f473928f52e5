/*
 * Inflates list-row layouts and binds a model object as variable 1, the way the app's BaseAdapter
 * does, then checks the texts the views show. bind asserts that setVariable returns true, so a
 * layout whose variable is not id 1 fails at once. The last test binds a whole screen, the pending
 * search, to a PendingListViewModel and checks its title bar.
 */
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
import com.wellalin.task.work.model.Audio
import com.wellalin.task.work.model.Duty
import com.wellalin.task.work.model.FilterItem
import com.wellalin.task.work.model.PersonItem
import com.wellalin.task.work.model.StatisticItemChild
import com.wellalin.task.work.model.TaskNode
import com.wellalin.task.work.model.TaskQueryItem
import com.wellalin.task.work.model.TaskSubItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** List rows show the item BaseAdapter hands them (setVariable(1, item)). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemRowBindingsTest {

    /**
     * The theme is set on the application context before each inflate; executePendingBindings
     * makes the bound values readable without idling the looper.
     */
    private fun <B : ViewDataBinding> bind(layout: Int, item: Any): B {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)
        // As BaseAdapter hands a row its item.
        assertEquals(true, binding.setVariable(1, item))
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun nodeRowShowsItsNode() {
        // TaskNode is built from positional arguments; the name, node date and create name are the
        // ones the row must show.
        val node = TaskNode("节点一", "2026-12-01", "内容", "n1", "t1", "2026-11-30", "张三", "1", "进行中")
        val binding: ItemTaskNodeBinding = bind(R.layout.item_task_node, node)
        assertEquals("节点一", binding.tvName.text.toString())
        assertEquals("2026-12-01", binding.tvNodeDate.text.toString())
        assertEquals("张三", binding.tvCreateName.text.toString())
        // TaskNodeListAdapter still finds the content by id.
        assertEquals(binding.tvContent, binding.root.findViewById(R.id.tv_content))
    }

    @Test
    fun audioRowUnchecksOnceItsAudioStops() {
        // The two Audio values differ only in the fourth argument, 0 and then 5; rebinding with
        // the second must clear the check that the tap set.
        val binding: ItemUploadAudioBinding = bind(R.layout.item_upload_audio, Audio("/a.amr", false, 5, 0, "1"))
        // A tap checks the box; the audio then stops and the row is bound again.
        binding.checkboxPlayState.performClick()
        binding.setVariable(1, Audio("/a.amr", false, 5, 5, "1"))
        binding.executePendingBindings()
        assertFalse(binding.checkboxPlayState.isChecked)
    }

    @Test
    fun taskRowsShowTheirItem() {
        // Every constructor argument is passed, but only the fields each row displays are
        // asserted.
        val query: ItemTaskQueryBinding = bind(R.layout.item_task_query, TaskQueryItem("2026-12-31", "2026-12-01", "3", "执行中",
            "修路", "priority_2", "紧急", "t1", "RW-001", "张三", "李四"))
        assertEquals("修路", query.tvTitle.text.toString())
        assertEquals("RW-001", query.tvSerial.text.toString())
        assertEquals("紧急", query.tvPriority.text.toString())
        assertEquals("李四", query.tvTaskUserName.text.toString())
        assertEquals("执行中", query.tvAuthStatus.text.toString())
        assertEquals("2026-12-31", query.tvAbortDate.text.toString())

        val sub: ItemTaskBinding = bind(R.layout.item_task, TaskSubItem("t2", "t1", "1", "分解一", "草稿", "王五", "2026-12-20"))
        assertEquals("分解一", sub.tvTitle.text.toString())
        assertEquals("草稿", sub.tvAuthStatus.text.toString())
        assertEquals("王五", sub.tvTaskUserName.text.toString())
        assertEquals("2026-12-20", sub.tvAbortDate.text.toString())

        val statistic: ItemTaskStatisticBinding = bind(R.layout.item_task_statistic, StatisticItemChild("done", "#FF0000", 3, "已完成"))
        assertEquals("已完成", statistic.tvName.text.toString())
        // The count is an Int in the model and appears as its decimal text.
        assertEquals("3", statistic.tvCount.text.toString())
    }

    @Test
    fun choiceRowsShowTheirItemAndThePendingSearchItsTitle() {
        val duty: DialogChoiceItemDutyBinding = bind(R.layout.dialog_choice_item_duty, Duty("7", "质检员"))
        assertEquals("质检员", duty.nameView.text.toString())

        val person: ItemChocPersonBinding = bind(R.layout.item_chocie_person, PersonItem("", "u1", "张三", "138", "班长"))
        assertEquals("张三", person.tvUserName.text.toString())
        assertEquals("班长", person.tvDutyName.text.toString())

        val filter: ItemFilterRecycleBinding = bind(R.layout.item_filter_recycle, FilterItem("priority", "任务优先级", emptyList()))
        assertEquals("任务优先级", filter.tvName.text.toString())

        // A plain ComponentActivity hosts the pending search layout; its included title bar takes
        // its title, right text and click listener from the view model's layoutTitle.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen: ActivityTaskMyPendingSearchBinding = DataBindingUtil.setContentView(activity, R.layout.activity_task_my_pending_search)
        val viewModel = PendingListViewModel()
        viewModel.layoutTitle.title = "我的待办"
        viewModel.layoutTitle.tvRightText = "历史消息"
        var opened = false
        // The listener is held in LiveData, so the handler set here is what the bound right text
        // runs when tapped.
        viewModel.layoutTitle.tvRightListener.value = object : Callback2<View> {
            override fun call(v: View) { opened = true }
        }
        // Without a lifecycleOwner the binding would not observe the listener's LiveData, and the
        // tap would not reach the handler.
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
