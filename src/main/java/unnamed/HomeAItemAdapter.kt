/*
 * List adapter for task rows on the search screens. Tapping a row opens TaskDetailMainActivity
 * with that row's taskId. showPages attaches the adapter, the search key and the paged result to
 * one RecyclerView.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wellalin.task.work.R
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.HomeAItem
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.ui.tasks.task.main.detail.TaskDetailMainActivity

/**
 * 我接收的/我发起的搜索列表的行：HomeAItem 绑定到 item_task_my_send，点行打开任务详情
 */
class HomeAItemAdapter(context: Context) : BaseAdapter<HomeAItem>(context) {

    init {
        mItemClickListener = object : Callback2<HomeAItem> {
            override fun call(item: HomeAItem) {
                // context is the constructor argument, so the activity is started from whatever
                // Context built the adapter.
                context.startActivity(Intent(context, TaskDetailMainActivity::class.java).putExtra("ik1", item.taskId))
            }
        }
    }

    override fun getLayoutId() = R.layout.item_task_my_send

    /**
     * 在 list 里显示 result 的每一页（每页到了结束刷新和加载）；关键字由绑定写进 model，搜索键从第一页重新查
     */
    fun showPages(owner: LifecycleOwner, list: RecyclerView, refreshLayout: SmartRefreshLayout, search: EditText,
                  model: ListActionHandler, result: LiveData<BaseResponse<Page<HomeAItem>>>) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = this
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) model.refresh()
            // Only the search action is consumed; other editor actions fall through to the default
            // handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        model.pagesOf(result).observe(owner) {
            refreshLayout.A()
            refreshLayout.v()
            // Only page 1 passes true as the second argument, as a fresh search from the first
            // page produces; later pages pass false.
            addItemsAndNotify(it.rows, it.page == 1)
        }
    }
}
