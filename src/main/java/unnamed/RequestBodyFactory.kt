/*
 * Turns any object into JSON with one shared Gson and wraps it as an OkHttp RequestBody of type
 * application/json with UTF-8. All the entry points, including the object's methods, the top-level
 * functions and the extension, end in create. A null param becomes the JSON text null.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 请求体: 参数对象转为 JSON (application/json) 的 RequestBody
 */
object RequestBodyFactory {
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    fun create(param: Any?): RequestBody = gson.toJson(param).toRequestBody(jsonType)

    fun toRequestBody(param: Any?): RequestBody = create(param)
}

fun create(param: Any?): RequestBody = RequestBodyFactory.create(param)

fun toRequestBody(param: Any?): RequestBody = RequestBodyFactory.create(param)

/**
 * JvmName gives the extension its own JVM name. Without it, it would clash with the top-level
 * toRequestBody(Any?), which has the same JVM signature.
 */
@JvmName("asRequestBody")
fun Any?.toRequestBody(): RequestBody = RequestBodyFactory.create(this)
