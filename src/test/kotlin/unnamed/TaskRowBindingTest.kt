package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wellalin.task.work.model.StatisticItemChild
import com.wellalin.task.work.model.TaskQueryItem
import com.wellalin.task.work.model.TaskSubItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskRowBindingTest {

    private fun <T : ViewDataBinding> bind(layout: Int, item: Any): T {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.wellalin.task.work.R.style.AppTheme)
        val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)
        // The way BaseAdapter hands a row its item.
        assertEquals(true, binding.setVariable(1, item))
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun rowsShowTheirItem() {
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
        assertEquals("3", statistic.tvCount.text.toString())
    }
}
