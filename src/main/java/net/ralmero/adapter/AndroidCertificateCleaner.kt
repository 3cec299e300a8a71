/*
 * Cleans a server certificate chain by handing it to the platform trust manager extensions, which
 * return the chain they verified for the given host. Any rejection is rethrown as an SSL
 * peer-unverified error.
 */
package net.ralmero.adapter

import android.net.http.X509TrustManagerExtensions
import security.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateCleaner(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            return trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // Wrapping keeps the original exception as the cause, while callers see an
            // SSLPeerUnverifiedException instead of a CertificateException.
            val suppressed = SSLPeerUnverifiedException(e.message)
            suppressed.initCause(e)
            throw suppressed
        }
    }

    // Two cleaners are equal only when they wrap the very same trust manager instance.
    override fun equals(other: Any?) =
        other is AndroidCertificateCleaner && other.trustManager === trustManager

    /**
     * The identity hash agrees with equals, which compares trust managers by reference.
     */
    override fun hashCode(): Int =
        System.identityHashCode(trustManager)
}
