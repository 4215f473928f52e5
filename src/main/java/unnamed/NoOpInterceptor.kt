/*
 * OkHttp authenticator that always returns null, so authentication challenges are never retried.
 */
package unnamed

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class NoOpInterceptor : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? =
        null
}
