/*
 * Adapts Conscrypt sockets for ALPN, using Conscrypt's own socket test. Reading and configuring
 * the negotiated protocol both do nothing for sockets that fail that test.
 */
package net.ralmero.adapter

import compat.AndroidVersion
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptSupport
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        @JvmField
        val minimumApi = AndroidVersion(17, 0)
        @JvmField
        val conscryptDelegate = ConscryptDelegate()
    }

    override fun isSupported(socket: SSLSocket) =
        Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket) =
        when (isSupported(socket)) {
            // Unlike the other adapters, this result is returned as is, without turning an empty
            // string into null.
            true -> Conscrypt.getApplicationProtocol(socket)
            else -> null
        }

    override fun isAvailable() =
        ConscryptSupport.isAvailable

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String,
        protocols: List<Protocol>
    ) {
        if (isSupported(socket)) {
            // Session tickets are turned on for each supported socket before the protocol names
            // are set.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket, AndroidVersion
                    .toNames(protocols)
                    .toTypedArray()
            )
        }
    }
}
