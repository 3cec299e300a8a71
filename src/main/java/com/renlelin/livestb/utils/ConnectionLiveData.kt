package com.renlelin.livestb.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import javax.net.SocketFactory
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Emits true while at least one network in validNetworks has passed a real connection probe.
 * Values go through postValue, so updates may come from any thread.
 */
class ConnectionLiveData(context: Context) :
    LiveData<Boolean>() {

    /**
     * [ConnectivityManager.NetworkCallback] for observing network connectivity changes.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback


    private val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Holds the networks that passed the probe. The emitted value is true exactly when this set is
     * non-empty at the last checkValidNetworks call.
     */
    internal val validNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet())

    @Volatile
    private var isActive = false

    /** Counts deactivations; a polling thread stops once a later one has started. */
    @Volatile
    private var pollingRound = 0

    internal fun checkValidNetworks() {
        println("checkValidNetworks ....")
        // postValue lets this run off the main thread, for example from the onLost callback.
        postValue(validNetworks.size > 0)
    }

    override fun onActive() {
        isActive = true
        try {
            // This seeds a first value only once, so a later activation keeps whatever the
            // callbacks reported. Having capabilities does not prove internet access.
            if (value == null) {
                postValue(connManager.getNetworkCapabilities(connManager.activeNetwork) != null)
            }

            // A new callback is created on every activation, pairing each registration with the
            // unregister in onInactive.
            networkCallback = createNetworkCallback()
            val networkRequest = NetworkRequest.Builder()
                .build()
            connManager.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInactive() {
        connManager.unregisterNetworkCallback(networkCallback)
        // Clearing the flag starts the polling loop. Setting it in onActive, or a later
        // deactivation, stops the loop after at most one 5000 ms sleep.
        isActive = false
        val round = ++pollingRound

        // Poll the active network every 5 seconds until observed again
        thread {
            while (!isActive && round == pollingRound){
                // While polling, any active network with capabilities reports true, without the
                // connection probe.
                postValue(connManager.getNetworkCapabilities(connManager.activeNetwork) != null)
                Thread.sleep(5000)
            }
        }

    }

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {

        /**
         * Called when a network becomes available; it is only counted as valid
         * once a real connection attempt succeeds.
         *
         * @param network The [Network] that became available.
         */
        override fun onAvailable(network: Network) {
            Log.d("ConnectionLiveData", "onAvailable: $network")
            val networkCapabilities = connManager.getNetworkCapabilities(network)
            val hasInternetCapability =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Log.d("ConnectionLiveData", "onAvailable: $network, $hasInternetCapability")
            // Null capabilities, as for a network already gone, count as no internet.
            if (hasInternetCapability == true) {
                // check if this network actually has internet
                CoroutineScope(Dispatchers.IO).launch {
                    val hasInternet = DoesNetworkHaveInternet.execute(network.socketFactory)
                    if (hasInternet) {
                        withContext(Dispatchers.Main) {
                            Log.d("ConnectionLiveData", "onAvailable: adding network. $network")
                            validNetworks.add(network)
                            checkValidNetworks()
                        }
                    }
                }
            } else {
                // The value is recomputed, so another network still in validNetworks keeps it true.
                checkValidNetworks()
            }
            super.onAvailable(network)
        }

        /**
         * Called when a network is lost; it is removed from the valid networks.
         *
         * @param network The [Network] lost.
         */
        override fun onLost(network: Network) {
            Log.d("ConnectionLiveData", "onLost: $network")
            // Removing a network that never passed the probe is a no-op, but the value is still
            // recomputed.
            validNetworks.remove(network)
            checkValidNetworks()
            super.onLost(network)
        }
    }

    object DoesNetworkHaveInternet {
        /**
         * Returns true only if a TCP connect to the probe address (a setting, see AppConstants.Server)
         * completes within 1500 ms through this network's socket factory. Any IOException, including a timeout, gives false.
         */
        fun execute(socketFactory: SocketFactory): Boolean {
            return try {
                Log.d("ConnectionLiveData", "PINGING ${AppConstants.Server.probeAddress}...")
                val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
                socket.use { it.connect(AppConstants.Server.probeAddress, 1500) }
                Log.d("ConnectionLiveData", "PING success.")
                true
            } catch (e: IOException) {
                Log.e("ConnectionLiveData", "No Internet Connection. $e")
                false
            }
        }
    }

}
