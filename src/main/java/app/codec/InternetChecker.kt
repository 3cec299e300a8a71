/*
 * Polls connectivity while the monitor's isMonitoring flag is true. Each pass opens and closes a
 * TCP socket to a fixed address on port 53, sends Available on success or NoInternet on any
 * exception, then waits ten seconds.
 */
package app.codec

import java.net.Socket
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class InternetChecker(
    private val monitor: NetworkMonitor,
    private val statusCollector: ProducerScope<NetworkStatus>
) {

    suspend fun check() {
        while (monitor.isMonitoring) {
            val internetAvailable: Boolean = try {
                val socket = Socket("8.8.8.8", 53)
                socket.close()
             true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (internetAvailable) {
                statusCollector.send(NetworkStatus.Available)
            } else {
                statusCollector.send(NetworkStatus.NoInternet)
            }

            delay((10 * 1000).toLong())
        }
    }

}
