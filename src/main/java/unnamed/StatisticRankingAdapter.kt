/*
 * Binds statistic-ranking rows that show an on-time count and an on-time rate. mode decides which
 * of the two goes in the main text.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.wellalin.task.work.model.TaskStatisticRanking

class StatisticRankingAdapter(context: Context) : BaseAdapter<TaskStatisticRanking>(context) {

    private val layoutId = R.layout.item_task_statistic_rank

    /**
     * The setter is renamed on the JVM because the explicit setMode(Int) below would otherwise
     * clash with the generated property setter.
     */
    @set:JvmName("putMode")
    var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, t: TaskStatisticRanking) {
        super.bindItem(holder, position, t)
        val tvMain = holder.itemView.findViewById<TextView>(R.id.tvMain)
        val tvSub = holder.itemView.findViewById<TextView>(R.id.tvSub)
        // Mode 0 puts the count first, and any other value swaps them. With mode 1, a count of 12
        // and a rate of 80, the main text reads 按时完成率  80%.
        if (mode == 0) {
            tvMain.text = "按时完成总量  ${t.onTimePassCount}件"
            tvSub.text = "按时完成率  ${t.onTimepassRate}%"
        } else {
            tvMain.text = "按时完成率  ${t.onTimepassRate}%"
            tvSub.text = "按时完成总量  ${t.onTimePassCount}件"
        }
    }
}
