/*
 * Multipart upload calls that return LiveData of the server's FileResult, for one file or for a
 * list of files.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FileResult
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 文件上传: type 为业务键 (taskVoi, feedBackAffix, harmonizePicOrVid ...), category 1 图片 2 视频 3 语音
 */
interface UploadApi {

    /**
     * The argument order differs: uploadFile takes type then category, while uploadFiles takes
     * category then type, so positional calls are not interchangeable.
     */
    @Multipart
    @POST("guns-cloud-worktask/file/upload")
    fun uploadFile(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("duration") duration: String,
        @Part file: MultipartBody.Part
    ): LiveData<BaseResponse<FileResult>>

    @Multipart
    @POST("guns-cloud-worktask/file/uploads")
    fun uploadFiles(
        @Query("category") category: String,
        @Query("type") type: String,
        @Part files: List<MultipartBody.Part?>
    ): LiveData<BaseResponse<List<FileResult>>>
}
