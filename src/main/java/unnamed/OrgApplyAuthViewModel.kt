/*
 * Backs the screen for applying for authorization in an organization. Posting an id to
 * applyOrgIdLiveData loads that organization's detail. The pickers and the approve or reject
 * actions fill one shared AddMemberParam. commit then sets trigger, which makes authResult build a
 * request body from that param and call repository.applyAuth.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AddMember
import com.wellalin.task.work.model.AddMemberDetail
import com.wellalin.task.work.model.AddMemberParam
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Department
import com.wellalin.task.work.model.Duty

class OrgApplyAuthViewModel : BaseProfileViewModel() {
    var applyOrgIdLiveData: MutableLiveData<String> = MutableLiveData()
    var deptNameLiveData = MutableLiveData("")
    var dutyNameLiveData = MutableLiveData("")
    var detailLiveData = MutableLiveData<AddMemberDetail?>()

    val departments = ArrayList<Department>()
    val duties = ArrayList<Duty>()

    val addMemberResult: LiveData<BaseResponse<AddMember>>

    val authResult: LiveData<BaseResponse<Any>>

    private var deptPicker: SingleChoiceDialog<Department>? = null
    private var dutyPicker: SingleChoiceDialog<Duty>? = null

    //请求携带
    private var param = AddMemberParam("", "", "", "", "", "")


    init {
        // As a switchMap, this loads the detail only while addMemberResult is observed, and it
        // also records the id in param for the later auth request.
        addMemberResult = Transformations.switchMap(applyOrgIdLiveData) {
            loading.value = true
            param.applyOrgId = it
            repository.getApplyOrgDetail(it)
        }
        // The body is built when trigger fires, so it captures whatever param holds at commit
        // time.
        authResult = Transformations.switchMap(trigger) {
            val body = RequestBodyFactory.create(param)
            repository.applyAuth(body)
        }
    }

    fun showDeptPicker(view: View){
        if (departments.isEmpty()){
            ToastUtil.show("没有可选择的部门，请联系管理员")
            return
        }
        // The dialog is built once, so items added to departments after the first show never
        // appear in it.
        if(deptPicker == null){
            deptPicker = SingleChoiceDialog<Department>(view.context).apply {
                emptyHint = "请选择部门"
                adapter = DepartmentAdapter(view.context)
                adapter?.addItems(departments, true)
                callBack = object : Callback2<Department>{
                    override fun call(d: Department?) {
                        d?.run {
                            deptNameLiveData.value = deptName
                            // Both the name and the id are stored, and submit checks only the id.
                            param.applyDept = deptName
                            param.deptId = deptId
                        }
                    }

                }
            }
        }
        deptPicker?.show()
    }

    fun showDutyPicker(view: View){
        if (duties.isEmpty()){
            ToastUtil.show("没有可选择的岗位，请联系管理员")
            return
        }
        if(dutyPicker == null){
            dutyPicker = SingleChoiceDialog<Duty>(view.context).apply {
                emptyHint = "请选择岗位"
                adapter = DutyAdapter(view.context)
                adapter?.addItems(duties, true)
                callBack = object : Callback2<Duty> {
                    override fun call(d: Duty?) {
                        d?.run {
                            dutyNameLiveData.value = dutyName
                            param.applyDuty = dutyName
                            param.dutyId = d.dutyId
                        }
                    }
                }
            }
        }
        dutyPicker?.show()
    }

    fun submit(view: View) {
        // Both checks must pass before authStatus is set, so an incomplete form sends nothing.
        if (param.deptId.isEmpty()){
            ToastUtil.show("请选择部门")
            return
        }
        if (param.dutyId.isEmpty()){
            ToastUtil.show("请选择岗位")
            return
        }
        param.authStatus = "2"
        commit()
    }

    private fun commit() {
        loading.value = true
        trigger.value = true
    }

    /**
     * Rejecting skips the department and duty checks that submit performs.
     */
    fun showDisagreeDialog(view: View) {
        val dialog = ConfirmDialog(view.context).apply {
            setTitle("不同意？")
            setMessage("确定不同意？")
            setOKClickListener(object : Callback2<String>{
                override fun call(d: String?) {
                    param.authStatus = "3"
                    commit()
                }
            })
        }
        dialog.show()
    }
}
