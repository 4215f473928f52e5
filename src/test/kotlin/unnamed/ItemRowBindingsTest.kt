package unnamed

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.wellalin.task.work.R
import com.wellalin.task.work.model.Audio
import com.wellalin.task.work.model.TaskNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemRowBindingsTest {

    private fun <B : ViewDataBinding> bind(layout: Int, item: Any): B {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: B = DataBindingUtil.inflate(inflater, layout, null, false)
        // As BaseAdapter hands a row its item.
        binding.setVariable(1, item)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun nodeRowShowsItsNode() {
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
        val binding: ItemUploadAudioBinding = bind(R.layout.item_upload_audio, Audio("/a.amr", false, 5, 0, "1"))
        // A tap checks the box; the audio then stops and the row is bound again.
        binding.checkboxPlayState.performClick()
        binding.setVariable(1, Audio("/a.amr", false, 5, 5, "1"))
        binding.executePendingBindings()
        assertFalse(binding.checkboxPlayState.isChecked)
    }
}
