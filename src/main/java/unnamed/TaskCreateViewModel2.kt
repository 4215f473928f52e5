/*
 * loadData sets the trigger, which makes createResult call createDefaultTask; onTaskCreated then
 * records the new id as taskId.
 */
package unnamed

import androidx.lifecycle.Transformations

open class TaskCreateViewModel2 : BaseTaskViewModel() {

    val createResult = Transformations.switchMap(trigger) {
        taskService.createDefaultTask()
    }

    fun loadData() {
        loading.value = true
        trigger.value = true
    }

    // 默认任务建好后, 表单就是这个任务的
    fun onTaskCreated(id: String) {
        taskId = id
    }

}
