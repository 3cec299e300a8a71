package app.codec

import android.content.Context
import android.net.ConnectivityManager

class NetworkMonitor(context: Context) {
    val screenName = "DashboardScreen"
    val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val logTag: String = NetworkMonitor::class.java.simpleName

    /**
     * Starts false, so the check loop exits at once unless startMonitoring runs first.
     */
    var isMonitoring = false

    fun hasInternetCapability(): Boolean {
        val activeNetwork = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
        )
        // This is true whenever the active network has any capabilities object. It is false when
        // there is no active network.
        return activeNetwork != null
    }

    fun startMonitoring() {
        isMonitoring = true
    }

    fun stopMonitoring() {
        isMonitoring = false
    }


}
