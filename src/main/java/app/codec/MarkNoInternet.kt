/*
 * Clears the monitor's isMonitoring flag, which ends any InternetChecker loop after its current
 * pass, then sends NoInternet.
 */
package app.codec

import kotlinx.coroutines.channels.ProducerScope

class MarkNoInternet(
    private val monitor: NetworkMonitor,
    private val statusCollector: ProducerScope<NetworkStatus>
) {

    suspend fun mark() {
        monitor.isMonitoring = false
        statusCollector.send(NetworkStatus.NoInternet)
    }

}
