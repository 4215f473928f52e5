/*
 * Backs an application form. init fills the applicant name from stored user info, submit checks it
 * and fires submitTrigger, and result turns each trigger into an addApplyOrg request with param as
 * its body.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.ApplyOrgLogParam
import com.wellalin.task.work.model.BaseResponse

class OrgApplyViewModel : BaseViewModel() {

    val progressText: MutableLiveData<String> = MutableLiveData("0/500")

    val param: MutableLiveData<ApplyOrgLogParam> = MutableLiveData()

    init {
        val sp = SpUtil.getInstance()
        var  name = sp.userInfo.name
        // a name made of digits only is left blank
        if(Regex("^[0-9]*$").matches(name)){
            name = ""
        }
        param.value = ApplyOrgLogParam("", "", name, "")
    }

    override fun submit() {
        if(param.value == null){
            return
        }
        // An empty applyName shows a toast and stops; loading and the trigger are set only after
        // this check.
        if (param.value!!.applyName.length == 0) {
            ToastUtil.showToast("姓名不能为空")
            return
        }

        loading().value = true
        submitTrigger().value = true
    }

    /**
     * switchMap runs the request only while result has an active observer, reading param's value
     * at trigger time.
     */
    val result: LiveData<BaseResponse<Any>> = Transformations.switchMap(submitTrigger()) {
        taskService().addApplyOrg(JsonUtil.toBody(param.value))
    }
}
