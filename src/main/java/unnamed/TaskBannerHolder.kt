/*
 * Supplies banner pages for pending items. createPage inflates item_task_my_pending through data
 * binding, and bindPage binds that page again, sets the item as a binding variable and applies it
 * at once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.wellalin.task.work.model.MyPendingItem
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 首页待办轮播：每页一条待办
 */
class TaskBannerHolder : BaseBannerAdapter<MyPendingItem>() {

    override fun createPage(parent: ViewGroup): View =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_task_my_pending, parent, false).root

    override fun bindPage(page: View, item: MyPendingItem?, position: Int, size: Int) {
        // If the page is already bound, bind returns the existing binding; ?.let skips the update
        // when no binding comes back.
        DataBindingUtil.bind<ViewDataBinding>(DataBindingUtil.getDefaultComponent(), page, R.layout.item_task_my_pending)?.let {
            it.setVariable(1, item)
            // Applies the item now rather than on the next frame, so a reused page does not show
            // the previous item in the meantime.
            it.executePendingBindings()
        }
    }
}
