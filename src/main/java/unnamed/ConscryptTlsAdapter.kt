/*
 * Adapts Conscrypt-backed TLS sockets. It reports whether a socket is a Conscrypt socket, reads
 * the negotiated ALPN protocol from it, and turns on session tickets and ALPN names for it.
 * Sockets from any other provider are left untouched and yield a null protocol. The companion
 * factory builds an adapter only when ConscryptSupport reports support.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptTlsAdapter : TlsSocketAdapter {
    override fun isConscrypt(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isConscrypt(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun isSupported(): Boolean = ConscryptSupport.isSupported()

    override fun configureProtocols(
        sslSocket: SSLSocket, hostname: String?,
        protocols: List<HttpProtocol>
    ) {
        if (isConscrypt(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val protocolNames = TlsPlatform.protocolNames(protocols)
            // TlsPlatform.protocolNames maps the HttpProtocol list to names, and Conscrypt takes
            // them as an array in that order.
            Conscrypt.setApplicationProtocols(sslSocket, protocolNames.toTypedArray())
        }
    }

    companion object {
        /**
         * Returns a new adapter when Conscrypt is supported, otherwise null.
         */
        fun buildIfSupported(): TlsSocketAdapter? {
            return if (ConscryptSupport.isSupported()) {
                ConscryptTlsAdapter()
            } else null
        }
    }
}
