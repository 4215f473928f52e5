/*
 * Binds statistic rows with a color swatch parsed from each item's color string and the item's
 * share of totalCount, shown as a percentage with two decimals. setTotal must run before rows are
 * bound for the shares to be right.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.wellalin.task.work.R
import com.wellalin.task.work.model.StatisticItemChild

class StatisticChildAdapter(context: Context) : BaseAdapter<StatisticItemChild>(context) {
    private val layoutResId = R.layout.item_task_statistic
    var totalCount = 0

    fun setTotal(total: Int) {
        totalCount = total
    }

    override fun getLayoutId(): Int = layoutResId

    override fun bindItem(
        holder: BindingViewHolder<*>,
        position: Int,
        item: StatisticItemChild
    ) {
        super.bindItem(holder, position, item)

        holder.itemView.findViewById<View>(R.id.color).setBackgroundColor(Color.parseColor(item.color))

        val tvPercent = holder.itemView.findViewById<TextView>(R.id.percent)

        // A zero total shows 0% instead of dividing. For example, a count of 3 out of a total of 8
        // gives 37.50%.
        if (totalCount == 0) {
            tvPercent.text = "0%"
        } else {
            val percent = (item.count.toFloat() / totalCount.toFloat()) * 100

            tvPercent.text = "${String.format("%.2f", percent)}%"
        }
    }
}
