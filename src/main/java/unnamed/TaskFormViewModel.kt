/*
 * Adds form aliases and two loaders to BaseTaskViewModel. Each getter returns an existing field of
 * the base class. Setting detailTaskId fetches through getDraftDetail and setting draftId fetches
 * through dealTerminationAgain, each through its own switchMap.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskDetailDraft

/**
 * 任务填写、重发的表单: 按任务 id 取回已有内容填入表单
 */
open class TaskFormViewModel : BaseTaskViewModel() {

    val title get() = titleInput
    val content get() = contentInput
    val abortDate get() = finishTimeInput
    val taskUserName get() = peopleLabel
    val childTaskCount get() = taskCount

    fun setTaskUser(id: String) {
        // Stores the chosen user id in the inherited targetValue.
        targetValue = id
    }

    fun isDraft() = draft

    // "taskId": 草稿或要修改、重发的任务, 取它的草稿详情
    val detailTaskId = MutableLiveData<String>()

    /**
     * Each new id raises loading and swaps in the service's result, but only once this LiveData
     * has an observer.
     */
    val taskDetailResult: LiveData<BaseResponse<TaskDetailDraft>> = Transformations.switchMap(detailTaskId) {
        loading.value = true
        taskService().getDraftDetail(it)
    }

    // "ik1": 终止的任务再发布, 取它的内容
    val draftId = MutableLiveData<String>()

    val draftResult: LiveData<BaseResponse<TaskDetailDraft>> = Transformations.switchMap(draftId) {
        loading.value = true
        taskService().dealTerminationAgain(it)
    }
}
