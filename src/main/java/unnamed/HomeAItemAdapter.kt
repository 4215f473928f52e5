package unnamed

import android.content.Context
import android.content.Intent
import com.wellalin.task.work.R
import com.wellalin.task.work.model.HomeAItem
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity

/**
 * 我接收的/我发起的搜索列表的行：HomeAItem 绑定到 item_task_my_send，点行打开任务详情
 */
class HomeAItemAdapter(context: Context) : BaseAdapter<HomeAItem>(context) {

    init {
        mItemClickListener = object : Callback2<HomeAItem> {
            override fun call(item: HomeAItem) {
                context.startActivity(Intent(context, TaskDetailMainActivity::class.java).putExtra("ik1", item.taskId))
            }
        }
    }

    override fun getLayoutId() = R.layout.item_task_my_send
}
