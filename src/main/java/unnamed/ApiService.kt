/*
 * Builds one Retrofit client and hands out the interfaces it generates. instance is created lazily
 * on first use, so the base URL system property is read only then. agreementUrl, by contrast,
 * reads the properties on every access. The ViewModel extension functions and properties all
 * return the same AppService object under the various names the view models call. Each of them is
 * typed as AppService or as one of the interfaces it extends: TaskService, UserService, NoticeApi
 * or CommonService.
 */
package unnamed

import androidx.lifecycle.ViewModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求: 一个 Retrofit, 各接口由它生成。服务器地址取系统属性 api.base.url (以 / 结尾),
 * 默认本机。
 */
class ApiService private constructor() {

    /**
     * Retrofit requires the base URL to end in "/". The !! cannot fail because getProperty is
     * given a default. Gson parses the JSON bodies, and the LiveData call adapter lets the
     * interface methods return LiveData, which the view models switchMap on.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor())
                .authenticator(NoOpInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()

    /** All the view models' services in one. */
    val service: AppService = retrofit.create(AppService::class.java)

    /**
     * Created once with this client. uploadApi() and the companion's fileApi() return these same
     * objects.
     */
    private val uploadApi: UploadApi = retrofit.create(UploadApi::class.java)
    private val fileApi: FileApi = retrofit.create(FileApi::class.java)

    fun uploadApi(): UploadApi = uploadApi

    companion object {
        const val BASE_URL_PROPERTY = "api.base.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        /** 隐私协议页: 系统属性 agreement.url, 默认 api.base.url 的服务器上的 #/privacyAgreement */
        val agreementUrl: String
            get() = System.getProperty("agreement.url", System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + "#/privacyAgreement")

        /**
         * by lazy is synchronized by default, so concurrent first calls still build only one
         * Retrofit client.
         */
        @JvmStatic
        val instance: ApiService by lazy { ApiService() }

        @JvmStatic
        fun fileApi(): FileApi = instance.fileApi
    }
}

/**
 * The services the view models call, under the names they call them by.
 */
interface AppService : TaskService, UserService, NoticeApi, CommonService

/**
 * Every accessor below returns the same single service object. For example, taskApi() and
 * noticeApi() are one object seen through different interfaces.
 */
val ViewModel.taskService: TaskService get() = ApiService.instance.service
fun ViewModel.taskService(): TaskService = ApiService.instance.service
fun ViewModel.taskApi(): TaskService = ApiService.instance.service
fun ViewModel.getTaskApiService(): TaskService = ApiService.instance.service
fun ViewModel.taskRepository(): TaskService = ApiService.instance.service
fun ViewModel.service(): TaskService = ApiService.instance.service
fun ViewModel.getRepository(): TaskService = ApiService.instance.service
fun ViewModel.repository(): AppService = ApiService.instance.service
/**
 * Without this name, the property's getter would compile to getRepository(ViewModel), the same JVM
 * signature as the getRepository() function above.
 */
@get:JvmName("repositoryProperty")
val ViewModel.repository: AppService get() = ApiService.instance.service
val ViewModel.api: AppService get() = ApiService.instance.service
/**
 * Renamed for the same reason: its default getter would clash with getApiService() below.
 */
@get:JvmName("apiServiceProperty")
val ViewModel.apiService: AppService get() = ApiService.instance.service
fun ViewModel.apiService(): UserService = ApiService.instance.service
fun ViewModel.getApiService(): AppService = ApiService.instance.service
fun ViewModel.commonRepository(): CommonService = ApiService.instance.service
fun ViewModel.noticeService(): NoticeApi = ApiService.instance.service
fun ViewModel.noticeApi(): NoticeApi = ApiService.instance.service
