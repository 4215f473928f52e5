package unnamed

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address

/**
 * The route used by a connection: an address, the proxy used to reach it and the socket address to connect to.
 */
class Route(
   val address: Address,    // 地址
   val proxy: Proxy,        // 代理
   val socketAddress: InetSocketAddress// Socket地址
) {

   // TLS through an HTTP proxy needs a tunnel
   fun requiresTunnel(): Boolean {
      return address.sslSocketFactory != null && proxy.type() === Proxy.Type.HTTP
   }

   // 对象相等需要school  address proxy socketAddress 都相等
   override fun equals(other: Any?): Boolean {
      return other is Route && other.address == address && other.proxy == proxy && other.socketAddress == socketAddress
   }

   // 作为hash的key 需要实现hashcode
   override fun hashCode(): Int {
      // Combines the same three fields as equals, so equal routes hash alike. The seed is 17 and
      // the multiplier 31.
      var result = 17
      result = 31 * result + address.hashCode()
      result = 31 * result + proxy.hashCode()
      result = 31 * result + socketAddress.hashCode()
      return result
   }

   override fun toString(): String {
      // Shows only the socket address; address and proxy are omitted.
      return "Route{$socketAddress}"
   }
}
