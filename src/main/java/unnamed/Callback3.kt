package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * Receives the outcome of a [Call].
 */
interface Callback3 {
    /**
     * Called when [call] fails with [e].
     */
    fun onFailure(call: Call, e: IOException)

    /**
     * Called with the [response] to [call].
     */
    fun onResponse(call: Call, response: Response)
}
