/*
 * Decides whether the device can really reach the internet: it reads the active network's
 * capabilities and, only when internet, validated and not-suspended all hold, confirms with a
 * blocking TCP connect to a probe address.
 */
package com.renlelin.livestb.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.net.Socket

object NetworkUtils {

    private val TAG = NetworkUtils::class.java.simpleName

    @RequiresApi(Build.VERSION_CODES.M)
    fun isDeviceOnline(context: Context): Boolean {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // No active network or no capabilities falls to the run branch below and returns
            // false.
            getNetworkCapabilities(activeNetwork)?.run {
                Log.d(TAG, "Device Online")
                // A validated but suspended network fails here and returns false without probing.
                if (
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                ) {
                    Log.d(TAG, "Connected to Internet")
                    return isInternetAvailable()
                }
                else {
                    Log.d(TAG, "Not connected to Internet")
                    return false
                }
            } ?: run {
                Log.d(TAG, "Device Offline")
                return false
            }
        }
    }

    // Checks real reachability by opening a TCP connection to the probe address (a setting).
    private fun isInternetAvailable(): Boolean {
        // Any exception while connecting, such as a refused or unreachable host, yields false.
        return try {
            Socket().use { it.connect(AppConstants.Server.probeAddress) }
            true
        } catch (_: Exception) { false }
    }
}
