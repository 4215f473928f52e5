package unnamed

import android.content.Context
import android.widget.TextView
import com.wellalin.task.work.model.TaskStatisticRanking

class StatisticRankingAdapter(context: Context) : BaseAdapter<TaskStatisticRanking>(context) {

    private val layoutId = R.layout.item_statistic_ranking

    /**
     * 0 puts the on-time count first; any other value puts the on-time rate first.
     */
    var mode = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bindData(holder: BindingViewHolder<*>, position: Int, t: TaskStatisticRanking) {
        super.bindData(holder, position, t)
        val tvMain = holder.itemView.findViewById<TextView>(R.id.tv_main)
        val tvSub = holder.itemView.findViewById<TextView>(R.id.tv_sub)
        // The two lines swap content by mode, so both texts are always rewritten and a recycled
        // row keeps no old text.
        if (mode == 0) {
            tvMain.text = "按时完成总量  ${t.onTimePassCount}件"
            tvSub.text = "按时完成率  ${t.onTimepassRate}%"
        } else {
            tvMain.text = "按时完成率  ${t.onTimepassRate}%"
            tvSub.text = "按时完成总量  ${t.onTimePassCount}件"
        }
    }
}
