/*
 * Retrofit service whose paths are relative to the base URL; each method returns LiveData through
 * LiveDataCallAdapterFactory, so a request goes out when its LiveData is first observed. The @get
 * properties are interface methods too, so every read of newAppVersion or taskMineInfo returns a
 * new LiveData and makes a new request.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.AppUpdate
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.LoginUser
import com.wellalin.task.work.model.Notification
import com.wellalin.task.work.model.NotificationItem
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.model.OrgAndPerson
import com.wellalin.task.work.model.Person
import com.wellalin.task.work.model.OrgChangeItem
import com.wellalin.task.work.model.OrgGuide
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 公告, 版本, 当前用户与切换组织
 */
interface NoticeApi {

    @GET("guns-cloud-worktask/notice/detail")
    fun noticeDetail(@Query("noticeId") noticeId: String?): LiveData<BaseResponse<Notification>>

    /** 通知公告列表: a page of notices whose title holds the keyword. */
    @GET("guns-cloud-worktask/notice/page")
    fun noticePage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String
    ): LiveData<BaseResponse<Page<NotificationItem>>>

    @get:GET("guns-cloud-worktask/appVersion/newVersion")
    val newAppVersion: LiveData<BaseResponse<AppUpdate>>

    @get:GET("guns-cloud-worktask/taskHome/mineInfo")
    val taskMineInfo: LiveData<BaseResponse<LoginUser>>

    /**
     * 登录后的组织引导: 有无组织及可选组织
     */
    @GET("guns-cloud-worktask/switchover/comInfoForHome")
    fun switchoverComInfoForHome(): LiveData<BaseResponse<OrgGuide>>

    /**
     * ListViewModel requests noticePage with 20 per page and its current keyword as title.
     */
    @GET("guns-cloud-worktask/switchover/comInfo")
    fun switchoverComInfo(): LiveData<BaseResponse<List<OrgChangeItem>>>

    /**
     * Switching the organisation gives a new token, which the caller stores.
     */
    @GET("guns-cloud-worktask/switchover/save")
    fun switchoverSave(@Query("companyId") companyId: String): LiveData<BaseResponse<AppLogin>>

    /**
     * The reply's data is typed Any, so only its status fields carry typed values.
     */
    @GET("guns-cloud-worktask/switchover/exitCom")
    fun exitCom(): LiveData<BaseResponse<Any>>

    /** 通讯录: the organisation's first level, then a department's sub-departments and people. */
    @GET("guns-cloud-worktask/addressBook/orgList")
    fun orgList(): LiveData<BaseResponse<List<OrgAndPerson>>>

    /**
     * Returns the same OrgAndPerson list shape as orgList, so one adapter can show both levels.
     */
    @GET("guns-cloud-worktask/addressBook/deptList")
    fun deptList(@Query("deptId") deptId: String): LiveData<BaseResponse<List<OrgAndPerson>>>

    /** 通讯录搜索: people whose name or mobile phone matches. */
    @GET("guns-cloud-worktask/addressBook/search")
    fun searchContacts(@Query("searchName") name: String): LiveData<BaseResponse<List<Person>>>
}
