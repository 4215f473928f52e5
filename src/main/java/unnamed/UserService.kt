/*
 * Retrofit calls for sign-in, registration, SMS codes, passwords and profile edits, each returning
 * LiveData of a BaseResponse. Sign-in has two steps. First a call returns an AccessCodeByPhone:
 * sendAccessCode from a body, or accessCodeByPhone from a mobile, a messageId and a check code.
 * Then login or appLogin is called with the client id and the code. Body calls take a
 * TaskRequestBody built by the caller.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.wellalin.task.work.model.AccessCodeByPhone
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.SendLoginCode
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 登录与账号
 */
interface UserService {

    /**
     * Account and password give a one-time code, which login or appLogin trades for the token.
     */
    @POST("guns-cloud-worktask/appLogin/accessCode")
    fun sendAccessCode(@Body param: TaskRequestBody): LiveData<BaseResponse<AccessCodeByPhone>>

    /**
     * login and appLogin send the same GET. The other login overload, which takes one body, is the
     * register POST, so the argument types alone decide which one runs.
     */
    @GET("guns-cloud-worktask/appLogin/login")
    fun login(
        @Query("clientId") clientId: String,
        @Query("code") code: String?
    ): LiveData<BaseResponse<AppLogin>>

    @GET("guns-cloud-worktask/appLogin/login")
    fun appLogin(
        @Query("clientId") clientId: String,
        @Query("code") code: String?
    ): LiveData<BaseResponse<AppLogin>>

    @GET("guns-cloud-worktask/appLogin/sendLoginCode")
    fun sendLoginCode(@Query("mobile") mobile: String?): LiveData<BaseResponse<SendLoginCode>>

    @GET("guns-cloud-worktask/appLogin/accessCodeByPhone")
    fun accessCodeByPhone(
        @Query("mobile") mobile: String?,
        @Query("messageId") messageId: String,
        @Query("checkCode") code: String?
    ): LiveData<BaseResponse<AccessCodeByPhone>>

    @GET("guns-cloud-worktask/appLogin/sendSmsCode")
    fun sendSmsCode(@Query("mobile") mobile: String?): LiveData<BaseResponse<Any>>

    /**
     * 一键登录: 运营商给的 loginToken 换 token
     */
    @POST("guns-cloud-worktask/appLogin/loginByToken")
    fun loginByCode(@Body param: TaskRequestBody): LiveData<BaseResponse<AppLogin>>

    /**
     * 注册, 成功即登录
     */
    @POST("guns-cloud-worktask/appLogin/register")
    fun login(@Body param: TaskRequestBody): LiveData<BaseResponse<AppLogin>>

    @GET("guns-cloud-worktask/appLogin/checkPhone")
    fun checkPhone(@Query("mobile") mobile: String?): LiveData<BaseResponse<Any>>

    /**
     * changePassword posts to the appLogin path and updatePassword to the appUser path; both take
     * a body and return an untyped BaseResponse.
     */
    @POST("guns-cloud-worktask/appLogin/changePassword")
    fun changePassword(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/appUser/updatePassword")
    fun updatePassword(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    /**
     * Retrofit leaves null query values out of the URL, so a null field is not sent at all rather
     * than sent empty.
     */
    @GET("guns-cloud-worktask/appUser/updateInfo")
    fun updateUserInfo(
        @Query("userId") userId: String?,
        @Query("name") name: String?,
        @Query("sex") sex: String?,
        @Query("birthday") birthday: String?,
        @Query("email") email: String?,
        @Query("birthplace") birthplace: String?
    ): LiveData<BaseResponse<Any>>

    /**
     * Saves the avatar url too; value is whatever the caller sets.
     */
    @GET("guns-cloud-worktask/appUser/updateAvatar")
    fun updateNickname(
        @Query("userId") userId: String?,
        @Query("avatarUrl") value: String?
    ): LiveData<BaseResponse<Any>>

    @GET("guns-cloud-worktask/appUser/feedback")
    fun submitFeedback(@Query("content") content: String): LiveData<BaseResponse<Any?>>
}
