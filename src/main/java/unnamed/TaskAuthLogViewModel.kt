/*
 * Loads a task's auth log. Each value set on authIdInput switches authLogs to a new
 * getTaskAuthLogs request for that id and raises the loading state. The expanded flag is a plain
 * field, not LiveData, and is exposed both through isExpanded() and the expandedFlag getter.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskAuthLog

class TaskAuthLogViewModel : BaseViewModel() {
    /**
     * JvmName keeps the property getter from clashing on the JVM with the explicit getAuthLogs()
     * below.
     */
    @get:JvmName("authLogsLiveData") val authLogs: LiveData<BaseResponse<List<TaskAuthLog>>>
    private var expanded = false
    @get:JvmName("authIdInputLiveData") val authIdInput: MutableLiveData<String> = MutableLiveData()
    // 流转记录界面读的名字
    @get:JvmName("expandedFlag") val isExpanded get() = expanded

    fun getAuthLogs(): LiveData<BaseResponse<List<TaskAuthLog>>> {
        return authLogs
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun getAuthIdInput(): MutableLiveData<String> {
        return authIdInput
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    init {
        authLogs = Transformations.switchMap(authIdInput) {
            loadingState().value = true
            taskApi().getTaskAuthLogs(it)
        }
    }
}
