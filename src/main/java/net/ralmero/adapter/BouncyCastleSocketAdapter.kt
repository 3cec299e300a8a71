/*
 * Adapts BouncyCastle JSSE sockets so ALPN protocols can be set and read. Support is decided by
 * the socket's type, availability by the BouncyCastle provider check, and configuration only
 * touches sockets that pass the type check.
 */
package net.ralmero.adapter

import compat.AndroidVersion
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastleSupport
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

    companion object {
        @JvmField
        val minimumApi = AndroidVersion(15, 0)
        @JvmField
        val bcDelegate = BouncyCastleDelegate()
    }

    override fun isSupported(socket: SSLSocket) =
        socket is BCSSLSocket

    /**
     * A null or empty negotiated protocol is reported as null.
     */
    override fun getSelectedProtocol(socket: SSLSocket) =
        (socket as BCSSLSocket).applicationProtocol.takeUnless { it.isNullOrEmpty() }

    override fun isAvailable() =
        BouncyCastleSupport.instance.isAvailable()

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String,
        protocols: List<Protocol>
    ) {
        if (isSupported(socket)) {
            (socket as BCSSLSocket).run {
                // The edited parameters are written back through the setter so the socket takes
                // the new protocol list.
                parameters.apply {
                    setApplicationProtocols(
                        AndroidVersion
                            .toNames(protocols)
                            .toTypedArray()
                    )
                }.also { parameters = it }
            }
        }
    }
}
