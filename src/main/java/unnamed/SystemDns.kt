/*
 * Resolves hostnames for OkHttp through InetAddress.getAllByName. If that call throws a
 * NullPointerException, it is rethrown as an UnknownHostException that names the host and keeps
 * the original exception as its cause.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class SystemDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = try {
        java.net.InetAddress.getAllByName(hostname).asList()
    } catch (e: NullPointerException) {
        val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
        unknownHostException.initCause(e)
        throw unknownHostException
    }

}
