/*
 * Declares the task module's HTTP endpoints for Retrofit. Each method maps to one GET or POST path
 * under a shared prefix and returns a LiveData of BaseResponse, so the Retrofit instance needs a
 * call adapter that can produce LiveData. GET methods send their values as query parameters,
 * either named one by one or as a whole map. POST methods send a TaskRequestBody as the request
 * body. The groups cover task detail and queries, approval actions, home lists, feedback, person
 * lookup, saving, harmonize items, statistics, organization applications, nodes and reminders.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.wellalin.task.work.model.AddMember
import com.wellalin.task.work.model.AppHome
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.CompanyJoin
import com.wellalin.task.work.model.FeedbackDetail
import com.wellalin.task.work.model.FeedbackItem
import com.wellalin.task.work.model.FilterTask
import com.wellalin.task.work.model.HomeAItem
import com.wellalin.task.work.model.HomeItemOptions
import com.wellalin.task.work.model.JobDetail
import com.wellalin.task.work.model.JobItem
import com.wellalin.task.work.model.MyPendingItem
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.model.PersonItem
import com.wellalin.task.work.model.PersonItemStatistic
import com.wellalin.task.work.model.TaskAuthLog
import com.wellalin.task.work.model.TaskCreateResponse
import com.wellalin.task.work.model.TaskDetailBase
import com.wellalin.task.work.model.TaskDetailDraft
import com.wellalin.task.work.model.TaskDetailNodeItem
import com.wellalin.task.work.model.TaskMyItem
import com.wellalin.task.work.model.TaskNode
import com.wellalin.task.work.model.TaskNodeDetail
import com.wellalin.task.work.model.TaskQueryItem
import com.wellalin.task.work.model.TaskStatistic
import com.wellalin.task.work.model.TaskStatisticRanking
import com.wellalin.task.work.model.TaskSubItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 任务相关
 */
interface TaskService {

    /**
     * historyId goes out under the query name remindId. Only the annotation value is sent, so
     * renaming the Kotlin parameter leaves the request unchanged.
     */
    @GET("guns-cloud-worktask/task/taskDetail")
    fun getTaskDetail(
        @Query("taskId") taskId: String,
        @Query("remindId") historyId: String
    ): LiveData<BaseResponse<TaskDetailBase>>

    @GET("guns-cloud-worktask/task/childTaskList")
    fun getChildTasks(@Query("taskId") taskId: String): LiveData<BaseResponse<List<TaskSubItem>>>

    /**
     * Each map entry becomes one query parameter, so the caller picks the filter names. Retrofit
     * rejects a null key or value, and the non-null types stop Kotlin callers from building such a
     * map.
     */
    @GET("guns-cloud-worktask/task/queryTask")
    fun queryTasks(
        @QueryMap map: Map<String, String>
    ): LiveData<BaseResponse<Page<TaskQueryItem>>>

    @GET("guns-cloud-worktask/task/delete")
    fun deleteTask(@Query("taskId") taskId: String): LiveData<BaseResponse<Any>>

    @GET("guns-cloud-worktask/task/findChildTaskNoFinishList")
    fun getUnfinishedChildTasks(@Query("taskId") taskId: String): LiveData<BaseResponse<List<TaskQueryItem>>>

    @GET("guns-cloud-worktask/taskNode/queryList")
    fun getTaskNodes(@Query("taskId") taskId: String): LiveData<BaseResponse<List<TaskNode>>>

    @GET("guns-cloud-worktask/taskNode/detail")
    fun getTaskNodeDetail(@Query("nodeId") nodeId: String): LiveData<BaseResponse<TaskNodeDetail>>

    /**
     * The query takes a single string, so any list of ids must already be joined into one value,
     * which is then URL-encoded.
     */
    @GET("guns-cloud-worktask/taskHome/delHistory")
    fun deleteHistory(@Query("remindIds") historyIds: String): LiveData<BaseResponse<Any>>


    /**
     * For example, page 2 with pageSize 10 becomes page=2&pageSize=10. status is sent as
     * authStatus, and an empty searchContent is still sent as an empty parameter rather than left
     * out.
     */
    @GET("guns-cloud-worktask/taskHome/taskPageList")
    fun getTaskPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String,
        @Query("authStatus") status: String,
        @Query("searchContent") searchContent: String
    ): LiveData<BaseResponse<Page<TaskMyItem>>>


    /**
     * The seven auth POSTs below use the same body type and differ only in path, so the path
     * decides which approval step is requested. Only resendTaskAuth returns a TaskSubItem payload.
     */
    @POST("guns-cloud-worktask/task/authTaskReject")
    fun rejectTaskAuth(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/task/authTaskFinish")
    fun finishTaskAuth(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/task/authTaskAccept")
    fun acceptTaskAuth(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/task/authTaskNoPass")
    fun denyTaskAuth(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/task/authTaskAbort")
    fun abortTaskAuth(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/task/authTaskAgainSend")
    fun resendTaskAuth(@Body param: TaskRequestBody): LiveData<BaseResponse<TaskSubItem>>

    @POST("guns-cloud-worktask/task/authTaskSureFinish")
    fun confirmAuthFinish(@Body param: TaskRequestBody): LiveData<BaseResponse<Any>>

    @GET("guns-cloud-worktask/task/taskAuthLogs")
    fun getTaskAuthLogs(@Query("taskId") taskId: String): LiveData<BaseResponse<List<TaskAuthLog>>>


    /**
     * The dealing and history lists share the same parameters and item type, so a caller can
     * switch between them by changing only which method it calls.
     */
    @GET("guns-cloud-worktask/taskHome/findDealingList")
    fun getDealingList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String
    ): LiveData<BaseResponse<Page<MyPendingItem>>>

    @GET("guns-cloud-worktask/taskHome/findHistoryList")
    fun getHistoryList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String
    ): LiveData<BaseResponse<Page<MyPendingItem>>>

    @GET("guns-cloud-worktask/taskHome/index")
    fun getHomeIndex(): LiveData<BaseResponse<AppHome>>

    @GET("guns-cloud-worktask/taskHome/findHomeTaskPageList")
    fun getHomeTaskPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String,
        @Query("type") type: String
    ): LiveData<BaseResponse<Page<HomeAItem>>>

    @GET("guns-cloud-worktask/taskHome/chooseLaunchOrReceive")
    fun getLaunchOrReceiveOptions(@Query("type") type: String): LiveData<BaseResponse<List<HomeItemOptions>>>


    @GET("guns-cloud-worktask/taskFeedBack/detail")
    fun getFeedbackDetail(@Query("feedbackId") feedbackId: String): LiveData<BaseResponse<FeedbackDetail>>

    @GET("guns-cloud-worktask/taskFeedBack/queryListPage")
    fun queryFeedbackPage(@QueryMap params: Map<String, String>): LiveData<BaseResponse<Page<FeedbackItem>>>

    /**
     * The four feedback POSTs use the same body type, differ only in path and all return a
     * FeedbackItem. Picking the wrong method sends the same body to a different endpoint.
     */
    @POST("guns-cloud-worktask/taskFeedBack/addTaskFeed")
    fun addTaskFeedback(@Body params: TaskRequestBody): LiveData<BaseResponse<FeedbackItem>>

    @POST("guns-cloud-worktask/taskFeedBack/addTaskNodeFeed")
    fun addTaskNodeFeedback(@Body params: TaskRequestBody): LiveData<BaseResponse<FeedbackItem>>

    @POST("guns-cloud-worktask/taskFeedBack/addSuperiorAskFeed")
    fun addSuperiorAskFeedback(@Body params: TaskRequestBody): LiveData<BaseResponse<FeedbackItem>>

    @POST("guns-cloud-worktask/taskFeedBack/addJonContactFeed")
    fun addJobContactFeedback(@Body params: TaskRequestBody): LiveData<BaseResponse<FeedbackItem>>

    /**
     * Returns the same FeedbackDetail type as getFeedbackDetail but needs a remindId as well.
     * getHarmonizeFeedDetail repeats this shape under the harmonize path.
     */
    @GET("guns-cloud-worktask/taskNode/nodeFeedLook")
    fun getNodeFeedDetail(
        @Query("feedbackId") feedbackId: String,
        @Query("remindId") remindId: String
    ): LiveData<BaseResponse<FeedbackDetail>>


    /**
     * An unpaged search by name. getPersonPage below returns the same PersonItem type in pages and
     * also takes a type.
     */
    @GET("guns-cloud-worktask/task/filterPersonForSearch")
    fun searchPersons(@Query("searchName") name: String): LiveData<BaseResponse<List<PersonItem>>>

    @GET("guns-cloud-worktask/task/filterPerson")
    fun getFilterPersons(): LiveData<BaseResponse<List<PersonItemStatistic>>>

    @GET("guns-cloud-worktask/task/personPageForTask")
    fun getPersonPage(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchName") name: String,
        @Query("type") type: String
    ): LiveData<BaseResponse<Page<PersonItem>>>

    @GET("guns-cloud-worktask/task/personForTask")
    fun getPersonsForTask(@Query("type") type: String): LiveData<BaseResponse<List<PersonItem>>>


    /**
     * saveDraft, saveSend and saveChildTask take the same body type and return TaskSubItem.
     * saveChildTask receives the body that TaskSaveViewModel builds with JsonUtil.toRequestBody
     * from a TaskCreateParam.
     */
    @POST("guns-cloud-worktask/task/draftSave")
    fun saveDraft(@Body params: TaskRequestBody): LiveData<BaseResponse<TaskSubItem>>

    @POST("guns-cloud-worktask/task/sendSave")
    fun saveSend(@Body params: TaskRequestBody): LiveData<BaseResponse<TaskSubItem>>

    @POST("guns-cloud-worktask/task/childTaskSave")
    fun saveChildTask(@Body params: TaskRequestBody): LiveData<BaseResponse<TaskSubItem>>


    /**
     * Both harmonize POSTs return a JobItem, the same type that the two paged queries near the end
     * list.
     */
    @POST("guns-cloud-worktask/taskHarmonize/addSuperiorAsk")
    fun addSuperiorAsk(@Body params: TaskRequestBody): LiveData<BaseResponse<JobItem>>

    @POST("guns-cloud-worktask/taskHarmonize/addJobContact")
    fun addJobContact(@Body params: TaskRequestBody): LiveData<BaseResponse<JobItem>>

    /**
     * 任务自定义查询排名
     */
    @GET("guns-cloud-worktask/task/taskRankingChart")
    fun getTaskRankingChart(@QueryMap params: Map<String, String>): LiveData<BaseResponse<Page<TaskStatisticRanking>>>

    /**
     * Takes the same kind of free-form map as getTaskRankingChart, so one filter map can feed both
     * the totals and the ranking page.
     */
    @GET("guns-cloud-worktask/task/statistics")
    fun getTaskStatistics(@QueryMap params: Map<String, String>): LiveData<BaseResponse<TaskStatistic>>

    @GET("guns-cloud-worktask/task/filterConditionForApp")
    fun getFilterConditions(): LiveData<BaseResponse<FilterTask>>


    /**
     * name is URL-encoded, so non-ASCII search text such as Chinese characters is percent-encoded
     * in the query.
     */
    @GET("guns-cloud-worktask/applyOrg/findComsForApply")
    fun findCompaniesForApply(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("name") name: String
    ): LiveData<BaseResponse<Page<CompanyJoin>>>

    /**
     * applyAuth and addApplyOrg return only a status. getApplyOrgDetail reads one application back
     * by applyOrgId as an AddMember.
     */
    @POST("guns-cloud-worktask/applyOrg/applyAuth")
    fun applyAuth(@Body params: TaskRequestBody): LiveData<BaseResponse<Any>>

    @POST("guns-cloud-worktask/applyOrg/add")
    fun addApplyOrg(@Body params: TaskRequestBody): LiveData<BaseResponse<Any>>

    @GET("guns-cloud-worktask/applyOrg/detail")
    fun getApplyOrgDetail(@Query("applyOrgId") applyOrgId: String): LiveData<BaseResponse<AddMember>>


    /**
     * Takes no parameters. draftDetail and terminationAgainDeal both return a TaskDetailDraft for
     * a taskId, so one result handler can consume either.
     */
    @GET("guns-cloud-worktask/task/createDefault")
    fun createDefaultTask(): LiveData<BaseResponse<TaskCreateResponse>>

    @GET("guns-cloud-worktask/task/draftDetail")
    fun getDraftDetail(@Query("taskId") taskId: String): LiveData<BaseResponse<TaskDetailDraft>>

    @GET("guns-cloud-worktask/task/terminationAgainDeal")
    fun dealTerminationAgain(@Query("taskId") taskId: String): LiveData<BaseResponse<TaskDetailDraft>>


    /**
     * 添加任务节点
     */
    @POST("guns-cloud-worktask/taskNode/add")
    fun addTaskNode(@Body params: TaskRequestBody): LiveData<BaseResponse<TaskNode>>

    /**
     * Add and update use the same body type and both return the resulting TaskNode. Delete and
     * sureFinish instead pass only nodeId as a query.
     */
    @POST("guns-cloud-worktask/taskNode/update")
    fun updateTaskNode(@Body params: TaskRequestBody): LiveData<BaseResponse<TaskNode>>

    @GET("guns-cloud-worktask/taskNode/delete")
    fun deleteTaskNode(@Query("nodeId") nodeId: String): LiveData<BaseResponse<Any>>

    @GET("guns-cloud-worktask/taskNode/sureFinish")
    fun confirmNodeFinish(@Query("nodeId") nodeId: String): LiveData<BaseResponse<TaskDetailNodeItem>>


    /**
     * As in getTaskDetail, a remindId travels with the id, and an empty remindId is still sent as
     * remindId= rather than left out.
     */
    @GET("guns-cloud-worktask/taskHarmonize/detail")
    fun getHarmonizeDetail(
        @Query("harmonizeId") harmonizeId: String,
        @Query("remindId") remindId: String
    ): LiveData<BaseResponse<JobDetail>>

    @GET("guns-cloud-worktask/taskHarmonize/harmonizeFeedLook")
    fun getHarmonizeFeedDetail(
        @Query("feedbackId") feedbackId: String,
        @Query("remindId") remindId: String
    ): LiveData<BaseResponse<FeedbackDetail>>


    /**
     * @param params 查询参数
     */
    @GET("guns-cloud-worktask/taskHarmonize/queryPageSuperiorAskList")
    fun querySuperiorAskPage(@QueryMap params: Map<String, String>): LiveData<BaseResponse<Page<JobItem>>>

    /**
     * Matches querySuperiorAskPage, with the same map-driven filters and JobItem pages, and
     * differs only in path.
     */
    @GET("guns-cloud-worktask/taskHarmonize/queryPageJobContactList")
    fun queryJobContactPage(@QueryMap params: Map<String, String>): LiveData<BaseResponse<Page<JobItem>>>


    /**
     * Takes one remindId, under the same query name the detail calls above use, and returns only a
     * status.
     */
    @GET("guns-cloud-worktask/remind/conclude")
    fun concludeRemind(@Query("remindId") remindId: String): LiveData<BaseResponse<Any>>
}
