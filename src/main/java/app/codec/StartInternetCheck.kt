/*
 * Runs InternetChecker.check on the IO dispatcher because its socket connect blocks. start returns
 * only once isMonitoring is cleared and the current pass ends.
 */
package app.codec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

class StartInternetCheck(
    private val monitor: NetworkMonitor,
    private val statusCollector: ProducerScope<NetworkStatus>
) {

    suspend fun start() {
        withContext(Dispatchers.IO) {
            InternetChecker(
                    monitor,
                    statusCollector
            ).check()
        }
    }

}
