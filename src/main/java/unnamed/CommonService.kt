/*
 * Retrofit declarations for two GET requests: one fetches dictionary entries by type code and one
 * updates a user's sex. Their LiveData results need a LiveData call adapter on the Retrofit
 * instance.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Dictionary
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 字典
 */
interface CommonService {

    @GET("guns-cloud-worktask/dict/listByType")
    fun getDictionaries(@Query("dictTypeCode") type: String): LiveData<BaseResponse<List<Dictionary>>>

    /**
     * 保存性别
     */
    @GET("guns-cloud-worktask/appUser/updateSex")
    fun submit(@Query("userId") userId: String, @Query("sex") sex: String): LiveData<BaseResponse<Any>>
}
