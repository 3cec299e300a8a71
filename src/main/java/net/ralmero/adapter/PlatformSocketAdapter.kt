/*
 * Adapts platform SSL sockets for ALPN through the standard SSLParameters API. Availability
 * depends on the minimumApi version check rather than on a library check.
 */
package net.ralmero.adapter

import android.net.ssl.SSLSockets
import compat.AndroidVersion
import okhttp3.Protocol
import platform.SocketSetup
import java.io.IOException
import javax.net.ssl.SSLSocket

class PlatformSocketAdapter : SocketAdapter {

    companion object {
        @JvmField
        val minimumApi = AndroidVersion(12, 0)
    }

    override fun isSupported(socket: SSLSocket) =
        SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket) =
        socket.applicationProtocol.takeUnless { it.isNullOrEmpty() }

    override fun isAvailable() =
        minimumApi.isCurrentOrAbove()

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String,
        protocols: List<Protocol>
    ) {
        try {
            // Preparation runs first, before the parameters are read, changed and written back.
            SocketSetup.prepare(socket)
            socket.sslParameters.apply {
                applicationProtocols = AndroidVersion
                    .toNames(protocols)
                    .toTypedArray()
            }.also { socket.sslParameters = it }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from preparation or parameter setup surfaces to callers
            // as an IOException, keeping the original as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
