/*
 * Base view model for uploading voice, image or video, and batches of files through the upload
 * API. Each kind starts when its input LiveData is set (audioInput, imageInput, uploadTrigger);
 * switchMap turns that value into a multipart request, or into an immediate success response when
 * the item already has a server id. Every trigger shows the loading dialog, and subclasses supply
 * the upload URLs and the file type affix. The counters, saveFiles, idBuffer and index fields hold
 * state for callers to read and update.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.Audio
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FileResult
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 文件上传
 */
abstract class UploadViewModel : BaseProfileViewModel() {

    //上传数量
    val uploadCount = MutableLiveData(0)

    //上传成功数量
    val successCount = MutableLiveData(0)

    //上传失败数量
    val failCount = MutableLiveData(0)

    //拍照/上传视频需要上传的本地文件路径
    var saveFiles = StringBuilder("")

    //接口返回的id
    var idBuffer = StringBuilder("")

    /*******************************************文件类型*******************************************************/
    //选择文件类型按钮的id
    var selectedId = MutableLiveData(0)

    //点击文件类型按钮
    fun onTypeClick(view: View) {
        // Stores the clicked view's resource id so observers can tell which file-type button is
        // active.
        selectedId.value = view.id
    }

    //文件上传类型
    abstract fun getFileTypeAffix(): String

    var fileIndex = -1


    /*******************************************语音上传*******************************************************/
    //语音文件上传
    abstract fun getAudioUploadUrl(): String

    //语音输入
    val audioInput = MutableLiveData<Audio>()

    //语音上传结果
    var audioUploadResult: LiveData<BaseResponse<FileResult>> =
        Transformations.switchMap(audioInput) {
            // Nothing in this class hides the dialog again; that is left to whoever observes the
            // result.
            dialogVisible().value = true
            // An empty id means the recording is still local and must be uploaded; a non-empty id
            // skips the network.
            if (TextUtils.isEmpty(it.id)) {
                val file = File(it.localPath)
                val requestBody: RequestBody =
                    file.asRequestBody("audio/wav".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData(
                    "file", file.name, requestBody
                )

                // Sends the fixed category "3" and the duration as text, alongside the WAV part
                // named file.
                ApiService.instance.uploadApi().uploadFile(
                    getAudioUploadUrl(),
                    "3",
                    it.duration.toString(),
                    body
                )
            } else {
                // The synthetic 200 success carries null data behind the cast, so observers must
                // handle a null FileResult.
                MutableLiveData(
                    BaseResponse<FileResult?>(
                        200, null, "", true
                    ) as BaseResponse<FileResult>
                )
            }
        }

    /*******************************************文件上传*******************************************************/
    //文件上传
    val uploadTrigger = MutableLiveData<Boolean>()

    val filePaths = ArrayList<String>()

    var filesUploadResult: LiveData<BaseResponse<List<FileResult>>> =
        Transformations.switchMap(uploadTrigger) {
            dialogVisible().value = true
            val list = ArrayList<MultipartBody.Part?>()
            // Each path becomes a part named file with a generic binary media type.
            for (it in filePaths) {
                val file = File(it)
                val requestBody: RequestBody =
                    file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData(
                    "file", file.name, requestBody
                )
                list.add(body)
            }
            // filePaths is cleared as soon as the parts are built, so callers must refill it
            // before setting uploadTrigger again; an empty list still sends a request with no
            // parts.
            filePaths.clear()
            // Sends an empty first argument, with the type affix supplied by the subclass.
            ApiService.instance.uploadApi().uploadFiles("", getFileTypeAffix(), list)
        }


    /*******************************************图片上传*******************************************************/
    //图片文件上传
    abstract fun getImageUploadUrl(): String

    var imageIndex = -1

    //输入
    val imageInput = MutableLiveData<FileResult>()

    //上传结果
    var imageUploadResult: LiveData<BaseResponse<FileResult>> =
        Transformations.switchMap(imageInput) {
            dialogVisible().value = true
            // As with audio, an empty fileId means a local file to upload; otherwise the same
            // synthetic success is returned.
            if (TextUtils.isEmpty(it.fileId)) {
                val file = File(it.fileUrl)

                val requestBody: RequestBody =
                    if (it.category == "1") {
                        file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    } else {
                        file.asRequestBody("video/mpeg4".toMediaTypeOrNull())
                    }
                val body = MultipartBody.Part.createFormData(
                    "file", file.name, requestBody
                )

                ApiService.instance.uploadApi().uploadFile(
                    getImageUploadUrl(),
                    it.category,
                    "0",
                    body
                )
            } else {
                MutableLiveData(
                    BaseResponse<FileResult?>(
                        200, null, "", true
                    ) as BaseResponse<FileResult>
                )
            }
        }


}
