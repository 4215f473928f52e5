/*
 * Loads a notice's detail whenever noticeId changes. switchMap sets loading to true and swaps in
 * the service's detail LiveData for the new id.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Notification

class NoticeViewModel : BaseProfileViewModel() {

    val noticeId = MutableLiveData<String>()

    val notification = MutableLiveData<Notification>()

    val notificationResult: LiveData<BaseResponse<Notification>> = Transformations.switchMap(noticeId) {
        loading().value = true
        noticeService().noticeDetail(noticeId.value)
    }

}
