package unnamed

import androidx.lifecycle.Transformations

open class TaskCreateViewModel2 : BaseTaskViewModel() {

    /**
     * A new default task is created on each trigger emission.
     */
    val createResult = Transformations.switchMap(trigger) {
        taskService.createDefaultTask()
    }

}
