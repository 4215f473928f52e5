/*
 * Holds the feedback input and counter text, and sends the current input to submitFeedback each
 * time submit sets submitTrigger to true; submitResult emits the latest response.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse

class FeedbackViewModel2 : BaseProfileViewModel() {
    var inputText = MutableLiveData("") // 初始值
        private set
    var counterText = MutableLiveData("0/500") // 初始值
        private set

    /**
     * switchMap makes the call only while submitResult has an active observer, and it reads
     * inputText at trigger time.
     */
    var submitResult: LiveData<BaseResponse<Any?>> =
        Transformations.switchMap(this@FeedbackViewModel2.submitTrigger()) { getApiService().submitFeedback(inputText.value.toString()) }
        private set

    override fun submit() {
        submitTrigger().value = true
    }

}
