/*
 * Retrofit interface that uploads one multipart file for a user and returns the response as
 * LiveData.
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
 * 用户文件 (头像)
 */
interface FileApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null userId sends only type.
     */
    @Multipart
    @POST("guns-cloud-worktask/file/userUpload")
    fun uploadFile(
        @Query("userId") userId: String?,
        @Query("type") type: String,
        @Part file: MultipartBody.Part
    ): LiveData<BaseResponse<FileResult>>
}
