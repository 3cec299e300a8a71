/*
 * Registers a ConnectivityCallback, bound to the monitor and producer scope, as the
 * default-network callback for the life of that producer.
 */
package app.codec

import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RegisterNetworkCallback(
    private val monitor: NetworkMonitor
) {

    suspend fun register(networkState: ProducerScope<NetworkStatus>) {
        val connectivityCallback: ConnectivityManager.NetworkCallback =
                ConnectivityCallback(monitor, networkState)

        monitor.connectivityManager.registerDefaultNetworkCallback(
                connectivityCallback
        )

        // Keeps register suspended until the producer channel closes, then unregisters the
        // callback.
        networkState.awaitClose {
            monitor.connectivityManager.unregisterNetworkCallback(
                    connectivityCallback
            )
        }
    }

}
