/*
 * Runs a fresh detail query for each feedbackId value. nodeName, createName and createTimeStr are
 * the inherited replyInput, attachInput and statusInput LiveData themselves.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FeedbackDetail

/**
 * 联系单/请示的反馈详情: 反馈 id 设定后查询; 反馈人、时间显示在绑定读的 attachInput、statusInput 上
 */
class FeedbackDetailHarmonizeViewModel : FeedbackDetailViewModel() {

    // 从联系单/请示详情进入, 没有提醒 id
    val detailResponse: LiveData<BaseResponse<FeedbackDetail>> = Transformations.switchMap(feedbackId) {
        // switchMap drops the previous query's LiveData, so a late result for an old id is not
        // delivered.
        loading.value = true
        taskService().getHarmonizeFeedDetail(it, "")
    }

    val nodeName get() = replyInput

    val createName get() = attachInput

    val createTimeStr get() = statusInput
}
