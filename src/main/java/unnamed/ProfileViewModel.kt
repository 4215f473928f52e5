/*
 * Shows the stored login user's company and profile fields and runs the exit-company request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.LayoutTitle

//我的
class ProfileViewModel : BaseProfileViewModel() {

    var companyLogo = MutableLiveData<String>()
    var companyName = MutableLiveData<String>()
    var userName = MutableLiveData<String>()
    var mobilePhone = MutableLiveData<String>()
    var deptName = MutableLiveData<String>()
    var dutyName = MutableLiveData<String>()

    init {
        layoutTitle = LayoutTitle()
        // These are read once at construction, so later changes to the stored user are not
        // reflected until a new instance is made.
        SpUtil.getInstance().loginUser.let {
            val companyId = it.companyId
            companyLogo.value = it.companyLogo
            companyName.value = it.companyName
            userName.value = it.name
            mobilePhone.value = it.mobilePhone
            deptName.value = it.deptName
            dutyName.value = it.dutyName
        }
    }
    //退出企业
    var exitTrigger = MutableLiveData<Boolean>()
    /**
     * Every value set on exitTrigger sets loading and calls api.exitCom again, and nothing here
     * clears loading.
     */
    var exitResult = Transformations.switchMap(exitTrigger) {
        loading.value = true
        api.exitCom()
    }
}
