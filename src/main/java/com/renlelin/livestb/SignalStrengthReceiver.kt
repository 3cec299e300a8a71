package com.renlelin.livestb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Lets MainActivity check the Wi-Fi signal on each RSSI change. The id is the receiver's kind and
 * is not used.
 */
class SignalStrengthReceiver(private val id: Int, private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.checkWifiSignalStrength()
    }
}
