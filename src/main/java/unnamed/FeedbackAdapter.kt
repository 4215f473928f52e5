/*
 * Supplies the feedback row layout to a BaseAdapter of feedback items.
 */
package unnamed

import android.content.Context

import com.wellalin.task.work.model.FeedbackItem

class FeedbackAdapter(
    context: Context
) : BaseAdapter<FeedbackItem>(context) {

    override fun getLayoutId(): Int = R.layout.item_feedback_list
}
