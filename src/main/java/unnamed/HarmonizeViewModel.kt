/*
 * Holds a harmonize form's title, content, contact and submit state, and gives the base
 * UploadViewModel fixed audio, affix and image keys. The contact id and name are plain fields that
 * callers set, while the text inputs are LiveData for binding. validateInput checks these values
 * before submission.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData

open class HarmonizeViewModel : UploadViewModel() {

    override fun getAudioUploadUrl(): String = voiceKey

    override fun getFileTypeAffix(): String = affixKey

    override fun getImageUploadUrl(): String = picOrVidKey

    private val voiceKey = "harmonizeVoi"

    private val affixKey = "harmonizeAffix"

    private val picOrVidKey = "harmonizePicOrVid"


    private val titleInput = MutableLiveData<String>()

    private val contentInput = MutableLiveData<String>()

    val contentCount = MutableLiveData("0/500")

    val targetName = MutableLiveData<String>()

    // 联系人员名称, 表单绑定以 status 读取
    val status: MutableLiveData<String> get() = targetName

    // 点击的选择按钮 id (onTypeClick 写入)
    val pickerAction: MutableLiveData<Int> get() = selectedId

    /**
     * Stays empty until setContactId runs, and validateInput treats empty as no contact chosen.
     */
    var receiverId: String = ""

    var receiverName: String = ""

    // 联系人员: 人员选择页返回的 id, 调用方传入的名称
    val contactId: String get() = receiverId
    fun setContactId(id: String) { receiverId = id }
    val contactName: String get() = receiverName
    fun setContactName(name: String) { receiverName = name }

    val title: MutableLiveData<String>
        get() = titleInput

    val content: MutableLiveData<String>
        get() = contentInput

    val submitState = MutableLiveData<Boolean>()

    /**
     * Checks content before the contact and returns at the first failure, so at most one toast
     * appears. A null value and an empty value both count as missing.
     */
    fun validateInput(): Boolean {
        if (TextUtils.isEmpty(contentInput.value)) {
            ToastUtil.show("请输入内容")
            return false
        }

        if (TextUtils.isEmpty(receiverId)) {
            ToastUtil.show("请选择联系人员")
            return false
        }

        return true
    }
}
