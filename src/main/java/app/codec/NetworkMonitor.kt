/*
 * Wraps the system ConnectivityManager and an isMonitoring flag that InternetChecker reads and the
 * marking classes clear; startMonitoring and stopMonitoring only set that flag.
 * hasInternetCapability reads the capabilities of the current active network.
 */
package app.codec

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkMonitor(context: Context) {
    val screenName = "DashboardScreen"
    val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val logTag: String = NetworkMonitor::class.java.simpleName

    /**
     * Must be true before InternetChecker.check starts, or its loop exits at once.
     */
    var isMonitoring = false

    fun hasInternetCapability(): Boolean {
        val activeNetwork = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
        )
        // False when there is no active network or it lacks the internet capability.
        return activeNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun startMonitoring() {
        isMonitoring = true
    }

    fun stopMonitoring() {
        isMonitoring = false
    }


}
