package com.renlelin.livestb

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.renlelin.livestb.launcher.IRemoteService

/**
 * Hands the launcher's remote service to MainActivity, and clears it when the connection drops so
 * that the service loop binds again.
 */
class RemoteServiceConnection(private val activity: MainActivity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Log.i(activity.tag, "Connected to $name")
        activity.remoteService = IRemoteService.Stub.asInterface(service)
        activity.isServiceBound = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Log.i(activity.tag, "Disconnected from $name")
        activity.remoteService = null
        activity.isServiceBound = false
    }
}
