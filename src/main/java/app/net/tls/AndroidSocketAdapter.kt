/*
 * Configures TLS sockets through Android's SSLSockets API, which is used only when Platform
 * reports Android and the SDK level is 29 or higher. buildIfSupported returns an adapter only in
 * that case. configureTls turns on session tickets and sets the ALPN names from the protocol list,
 * and getSelectedProtocol reads back the negotiated name.
 */
package app.net.tls

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

public class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // Enable ALPN.
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols =
          Platform.alpnProtocolNames(protocols).toTypedArray()
      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from the platform calls is rethrown as an IOException, with
      // the original kept as the cause.
      throw IOException("Android internal error", e)
    }
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // A null or empty protocol means none was negotiated, and both cases return null.
    return sslSocket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
  }

  override fun isSupported() = Companion.isSupported

  public companion object {
    // Evaluated on every access.
    public val isSupported: Boolean
      get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    public fun buildIfSupported(): SocketAdapter? {
      return if (isSupported) AndroidSocketAdapter() else null
    }
  }
}
