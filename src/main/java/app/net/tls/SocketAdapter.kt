package app.net.tls

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

/**
 * Sets up TLS on the sockets that one platform implementation supports.
 */
interface SocketAdapter {
  fun isSupported(): Boolean

  fun isSupported(sslSocket: SSLSocket): Boolean

  fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

  fun getSelectedProtocol(sslSocket: SSLSocket): String?
}
