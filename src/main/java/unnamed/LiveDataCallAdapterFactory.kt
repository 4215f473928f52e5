/*
 * get picks this adapter by return type, adapt wraps each Call in a LiveData, and the callback
 * turns every outcome into one posted BaseResponse.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.wellalin.task.work.base.BaseApplication
import com.wellalin.task.work.model.BaseResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the service methods return LiveData<BaseResponse<T>>: the call starts when the LiveData
 * gets its first observer and posts the parsed reply. A failed call posts a BaseResponse with
 * success false and the error's message. A reply saying the token is no longer valid (HTTP 401,
 * or code 401 in the body) signs out and goes back to sign-in.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for return types that are
        // not LiveData.
        if (getRawType(returnType) != LiveData::class.java) return null
        // The type inside LiveData is what the converter parses the body into; for
        // LiveData<BaseResponse<Page<X>>> that is BaseResponse<Page<X>>.
        return LiveDataCallAdapter<Any?>(getParameterUpperBound(0, returnType as ParameterizedType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) :
        CallAdapter<BaseResponse<T>, LiveData<BaseResponse<T>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<BaseResponse<T>>): LiveData<BaseResponse<T>> =
            object : LiveData<BaseResponse<T>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    // onActive runs each time observers go from none to some. A Retrofit Call runs
                    // only once, so the flag lets only the first onActive enqueue it, and later
                    // observers just get the last posted value.
                    if (!started.compareAndSet(false, true)) return
                    call.enqueue(object : Callback<BaseResponse<T>> {
                        override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
                            val body = response.body()
                            // The sign-out runs before the reply is posted, and the reply is still
                            // posted so observers are not left waiting.
                            if (response.code() == TOKEN_INVALID || body?.code == TOKEN_INVALID) {
                                SpUtil.getInstance().saveToken(null)
                                BaseApplication.getInstance().restartToLogin()
                            }
                            // A missing body, as on an error status, becomes a failure that holds
                            // the HTTP code and message.
                            postValue(body ?: failure(response.code(), response.message()))
                        }

                        override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
                            postValue(failure(-1, t.message ?: t.toString()))
                        }
                    })
                }
            }

        @Suppress("UNCHECKED_CAST")
        private fun failure(code: Int, message: String): BaseResponse<T> =
            BaseResponse<T?>(code, null, message, false) as BaseResponse<T>
    }

    companion object {
        /** The code (HTTP or in the body) for a token the server no longer accepts. */
        const val TOKEN_INVALID = 401
    }
}
