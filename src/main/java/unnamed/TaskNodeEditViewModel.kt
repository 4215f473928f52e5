/*
 * Backs the task node edit screen. It loads a node's detail whenever nodeId is set, and saves the
 * edited name, start time and type when the title bar's "保存" text is tapped. The save click first
 * requires a node name, then calls refresh(). The refresh trigger builds a TaskNodeParam from the
 * current LiveData values and sends updateTaskNode. The start time is chosen in a date-time dialog
 * and stored as formatted text.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LayoutTitle
import com.wellalin.task.work.model.TaskNode
import com.wellalin.task.work.model.TaskNodeDetail
import com.wellalin.task.work.model.TaskNodeParam

class TaskNodeEditViewModel : BaseTitleViewModel() {
    @JvmField val nodeName: MutableLiveData<String> = MutableLiveData()
    @JvmField val nodeType: MutableLiveData<String> = MutableLiveData()
    @JvmField val startTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Remark length counter text in count/limit form, starting at 0/500.
     */
    @JvmField val remarkCounter: MutableLiveData<String> = MutableLiveData("0/500")
    @JvmField val detailValue: MutableLiveData<TaskNodeDetail> = MutableLiveData()
    @JvmField var nodeId: MutableLiveData<String>
    @JvmField val detailResult: LiveData<BaseResponse<TaskNodeDetail>>
    @JvmField val saveResult: LiveData<BaseResponse<TaskNode>>
    fun showDatePicker(view: View) {
        val now = System.currentTimeMillis()
        // The picker range runs from the current time to the date parsed from 2050-12-31.
        val endDate = DateUtil.parseDate("2050-12-31", false)
        val dateDialog: DateTimePickerDialog = DateTimePickerDialog(view.context,
            object: DateTimePickerDialog.OnTimeSelectedListener {
                override fun onTimeSelected(timestamp: Long) {
                    // The chosen time is stored as text, and the next opening of the picker reads
                    // this same text back through showDate.
                    startTime.value = DateUtil.formatDate(timestamp, true)
                }
            }, now, endDate)
        dateDialog.setCancelable(false)
        dateDialog.setShowTime(true)
        dateDialog.setScrollLoop(false)
        dateDialog.setShowAnim(false)
        // With no start time the dialog opens at now; otherwise it reopens at the previously
        // chosen value.
        if (TextUtils.isEmpty(startTime.value)) dateDialog.show(now) else dateDialog.showDate(
            startTime.value
        )
    }

    // 编辑页绑定的开始时间点击
    fun onStartTimeClick(view: View) = showDatePicker(view)

    fun getDetailResult(): LiveData<BaseResponse<TaskNodeDetail>> {
        return detailResult
    }

    fun getSaveResult(): LiveData<BaseResponse<TaskNode>> {
        return saveResult
    }

    fun getRemarkCounter(): MutableLiveData<String> {
        return remarkCounter
    }

    fun getNodeType(): MutableLiveData<String> {
        return nodeType
    }

    fun getStartTime(): MutableLiveData<String> {
        return startTime
    }

    fun getNodeId(): MutableLiveData<String> {
        return nodeId
    }

    fun getNodeName(): MutableLiveData<String> {
        return nodeName
    }

    fun getDetailValue(): MutableLiveData<TaskNodeDetail> {
        return detailValue
    }

    init {
        val layoutTitle = LayoutTitle()
        setLayoutTitle(layoutTitle)
        getLayoutTitle()?.let { layoutTitle ->
            layoutTitle.setTitle("编辑任务节点")
            layoutTitle.tvRightText = "保存"
            // The save handler is installed only when the title exposes tvRightListener.
            layoutTitle.tvRightListener?.let { tvRightListener ->
                tvRightListener.value = object : Callback2<View> {
                    override fun call(data: View) {
                        if (TextUtils.isEmpty(nodeName.value)) {
                            ToastUtil.show("请输入节点名称")
                        } else {
                            // refresh() fires refreshTrigger, which the saveResult switchMap below
                            // turns into the update request.
                            refresh()
                        }
                    }
                }
            }
        }
        nodeId = MutableLiveData()
        // Each new node id raises the loading state and fetches that node's detail.
        detailResult = Transformations.switchMap(nodeId) {
            loadingState().value = true
            taskApi().getTaskNodeDetail(it)
        }
        saveResult = Transformations.switchMap(refreshTrigger()) {
            // The values are read at the moment save fires, and the last two arguments are passed
            // as empty strings.
            val entity= TaskNodeParam(
                nodeName.getValue().toString(),
                startTime.getValue().toString(),
                nodeType.getValue().toString(),
                nodeId.getValue().toString(),
                "", "",
            )
            taskApi().updateTaskNode(RequestBodyFactory.toRequestBody(entity))
        }
    }
}
