/*
 * Backs the add-node screen. The title bar's save action checks that the node name is non-empty,
 * disables the clicked view and calls submit. A date picker writes the chosen date into nodeParam,
 * and nodeResult, switch-mapped off trigger(), sends nodeParam to api.addTaskNode.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.TaskNode
import com.wellalin.task.work.model.TaskNodeParam

class TaskNodeViewModel : BaseProfileViewModel() {

    val counterText = MutableLiveData("0/500")

    val nodeParam = MutableLiveData(TaskNodeParam("", "", "", "", "", ""))

    init {
        layoutTitle?.title = "新增节点"
        layoutTitle?.tvRightText = "保存"
        layoutTitle?.tvRightListener?.value = object : ItemListener<View> {
            override fun onItemClick(view: View) {
                if (TextUtils.isEmpty(nodeParam.value?.name)) {
                    ToastUtil.show("请输入节点名称")
                    return
                }
                // Blocks repeat taps while the save is pending; nothing in this class makes the
                // view clickable again.
                view.isClickable = false
                submit()
            }
        }

    }

    // 新增节点页与其绑定使用的名称: 标题栏, 内容字数, 选择时间, 提交结果
    val header get() = layoutTitle
    val titleText get() = counterText
    fun contentLength() = counterText
    fun nodeParam() = nodeParam
    fun onClick(view: View) = showDatePicker(view)
    fun createResult() = nodeResult

    fun showDatePicker(view: View) {
        val now = System.currentTimeMillis()
        // The selectable range runs from the current time to the end of 2050.
        val end = DateUtil.str2Long("2050-12-31", false)
        DatePicker(view.context,
            object : DatePicker.OnSelectListener {
                override fun onSelect(spliceDate: Long) {
                    nodeParam.value?.nodeDateStr = DateUtil.long2Str(spliceDate, true)
                    // The date is set by mutating the held object, so posting that same instance
                    // again is what notifies observers.
                    nodeParam.postValue(nodeParam.value)
                }
            }, now,
            end
        ).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
            setScrollLoop(false)
            setShowLabel(false)
            when {
                // A stored date longer than three characters becomes the picker's default. The
                // initial empty string falls back to the current time.
                nodeParam.value?.nodeDateStr?.length!! > 3 -> {
                    setDefaultDate(nodeParam.value?.nodeDateStr)
                }
                else -> {
                    setDefaultDate(now)
                }
            }
        }
    }

    val nodeResult: LiveData<BaseResponse<TaskNode>> = Transformations.switchMap(trigger()) {
        api.addTaskNode((RequestBodyFactory.toRequestBody(nodeParam.value)))
    }
}
