/*
 * Holds the signed-in user's profile for editing and sends three kinds of update. The user is read
 * once from SpUtil into loginUser. saveProfile() raises loading and fires the refresh trigger,
 * which resends the profile fields taken from loginUser. Setting avatarPath uploads that file as a
 * multipart image, and setting nicknameInput sends the nickname. Each request runs again whenever
 * its source LiveData gets a new value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FileResult
import com.wellalin.task.work.model.LoginUser
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserProfileViewModel : BaseViewModel() {
    private val loginUser: MutableLiveData<LoginUser>
    private val profileUpdate: LiveData<BaseResponse<Any>>
    private val avatarPath: MutableLiveData<String> = MutableLiveData()
    private val avatarUpload: LiveData<BaseResponse<FileResult>>
    private val nicknameInput: MutableLiveData<String> = MutableLiveData()
    private val nicknameUpdate: LiveData<BaseResponse<Any>>
    private val genderValue: MutableLiveData<Int> = MutableLiveData()

    fun setGender(sex: Int) {
        genderValue.value = sex
    }

    fun getAvatarPath(): MutableLiveData<String> {
        return avatarPath
    }

    fun getGenderValue(): MutableLiveData<Int> {
        return genderValue
    }

    fun getNicknameInput(): MutableLiveData<String> {
        return nicknameInput
    }

    fun getNicknameUpdate(): LiveData<BaseResponse<Any>> {
        return nicknameUpdate
    }

    fun getAvatarUpload(): LiveData<BaseResponse<FileResult>> {
        return avatarUpload
    }

    fun getProfileUpdate(): LiveData<BaseResponse<Any>> {
        return profileUpdate
    }

    fun getLoginUser(): MutableLiveData<LoginUser> {
        return loginUser
    }

    /** Saves the edited profile: profileUpdate resends every field on the refresh trigger. */
    fun saveProfile() {
        loadingState.value = true
        refresh()
    }

    init {
        val sp = SpUtil.getInstance()
        loginUser = MutableLiveData()
        loginUser.setValue(sp.getLoginUser())
        // Every field is read from loginUser when the trigger fires, so edits must be written into
        // loginUser before saveProfile(). genderValue is not read here.
        profileUpdate = Transformations.switchMap(refreshTrigger()) {
            apiService().updateUserInfo(
                loginUser.getValue()?.userId, loginUser.getValue()?.name,
                loginUser.getValue()?.sex, loginUser.getValue()?.birthday,
                loginUser.getValue()?.email, loginUser.getValue()?.birthplace,
            )
        }
        avatarUpload = Transformations.switchMap(avatarPath) {
            val avatarFile = File(avatarPath.value.toString())
            // The part is always labelled image/jpeg under form field "file" with the file's own
            // name, whatever the file actually contains.
            val requestFile = avatarFile.asRequestBody(
                "image/jpeg".toMediaTypeOrNull()
            )
            val filePart = MultipartBody.Part.createFormData(
                "file", avatarFile.name,
                requestFile
            )
            // The upload is tagged "img" and tied to the current user's id; with no login user the
            // id is sent as null.
            ApiService.fileApi().uploadFile(loginUser.getValue()?.userId, "img", filePart)
        }
        nicknameUpdate = Transformations.switchMap(nicknameInput) {
            // The emitted nickname is sent exactly as entered, with no empty check here.
            apiService().updateNickname(
                loginUser.getValue()?.userId, it
            )
        }
    }
}
