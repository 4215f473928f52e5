/*
 * Two equal entry points that both build a request body with RequestBodyFactory.create.
 */
package unnamed

import okhttp3.RequestBody

/**
 * JSON 请求体, 同 RequestBodyFactory
 */
object JsonUtil {
    fun toBody(param: Any?): RequestBody = RequestBodyFactory.create(param)

    fun toRequestBody(param: Any?): RequestBody = RequestBodyFactory.create(param)
}
