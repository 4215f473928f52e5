/*
 * Binds JobDetailFeedback items through BaseAdapter, supplying only the item_job_detail_feedback
 * row layout.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.JobDetailFeedback

class JobFeedbackAdapter(context: Context) : BaseAdapter<JobDetailFeedback>(context) {
   override fun getLayoutId(): Int {
       return R.layout.item_job_detail_feedback
   }
}
