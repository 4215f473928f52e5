/*
 * Binds task audit log rows, adding visibility logic after BaseAdapter's own binding. Every row
 * shows a dashed connector except the last one. A log with content shows it with a prefix. After
 * layout, the row then shows either a detail link, when any feedback files exist, or a fold
 * toggle, when the text reaches two lines. FoldToggleListener switches between two and fifty lines
 * and uses the toggle's selected state to remember which one is active.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.raldaro.library.widget.DashLineView
import com.wellalin.task.work.model.TaskAuthLog

class TaskAuthLogAdapter(context: Context) : BaseAdapter<TaskAuthLog>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_task_auth_logs
    }

    /**
     * Set through setTvDetailClickListener; it receives the row's log when the detail link is
     * tapped.
     */
    @JvmField
    var tvDetailClickListener: Callback2<TaskAuthLog>? = null

    fun setTvDetailClickListener(listener: Callback2<TaskAuthLog>) {
        tvDetailClickListener = listener
    }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: TaskAuthLog) {
        super.bindItem(holder, position, item)
        //用来控制审核虚线是否显示的
        val dashLineView = holder.itemView.findViewById<DashLineView>(R.id.dash_line)
        // Only the final position hides the connector; for example, with 3 items only position 2
        // hides it.
        if (position != itemCount -1) {
            dashLineView.visibility = View.VISIBLE
        } else {
            dashLineView.visibility = View.GONE
        }

        val tvContent = holder.itemView.findViewById<TextView>(R.id.tvContent)

        val tvFold = holder.itemView.findViewById<TextView>(R.id.tvFold)

        val tvDetail = holder.itemView.findViewById<TextView>(R.id.tvDetail)

        // When content is empty, this row hides the content, fold and detail views.
        if (!TextUtils.isEmpty(item.content)) {
            // 设置默认值
            tvContent.visibility = View.VISIBLE
            tvContent.text = "反馈：${item.content}"
            // 当文本显示在tv时可以控制最大行数
            tvContent.post {
                var lineCount = tvContent.lineCount
                // Text of two or more lines starts collapsed; for example, 5 lines are cut to 2
                // and the toggle reads 展开.
                if (lineCount >= 2) {
                    tvFold.isSelected = true
                    tvFold.text = "展开"
                    tvContent.maxLines = 2
                }
                if (item.fileMap.feedBackPicOrVid.isNotEmpty() || item.fileMap.feedBackVoi.isNotEmpty() || item.fileMap.feedBackAffix.isNotEmpty()) {
                    tvDetail.visibility = View.VISIBLE;

                    tvDetail.setOnClickListener {
                        tvDetailClickListener?.onResult(item)
                    }
                    // Attachments take precedence, so the detail link replaces the fold toggle
                    // even for long text.
                    tvFold.visibility = View.GONE
                }else{
                    tvDetail.visibility = View.GONE;
                    if (lineCount >= 2) {
                        tvFold.visibility = View.VISIBLE
                    }else{
                        tvFold.visibility = View.GONE
                    }
                }
            }
            tvFold.setOnClickListener(FoldToggleListener(tvFold, tvContent))

        } else {
            // Each view is reset explicitly because a reused row can still carry an earlier item's
            // state.
            tvContent.visibility = View.GONE
            tvContent.text = ""
            tvFold.visibility = View.GONE
            tvDetail.visibility = View.GONE
        }
    }


    class FoldToggleListener(private val tvFold: TextView, private val tvContent: TextView) : View.OnClickListener {

        override fun onClick(v: View) {
            // selected means collapsed: a tap expands to 50 lines, and the next tap collapses back
            // to 2.
            if (tvFold.isSelected) {
                tvFold.isSelected = false
                tvFold.text = "收起"
                tvContent.maxLines = 50

            } else {
                tvFold.isSelected = true
                tvFold.text = "展开"
                tvContent.maxLines = 2
            }

        }

    }


}
