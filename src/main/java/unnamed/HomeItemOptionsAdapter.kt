/*
 * Shows home function options in item_home_a_options rows, and addData hands one option to
 * addItemAndNotify.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.HomeItemOptions

/**
 * 首页功能选项
 */
class HomeItemOptionsAdapter(context: Context) : BaseAdapter<HomeItemOptions>(context) {

    override fun getLayoutId(): Int = R.layout.item_home_a_options

    fun addData(item: HomeItemOptions) = addItemAndNotify(item)
}
