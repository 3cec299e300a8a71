package com.renlelin.livestb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Keeps the session going while the activity lives: renews the binding to the launcher's service
 * whenever it is lost and counts the session time.
 */
suspend fun startServiceLoop(activity: MainActivity) {
    val liveAppViewModel = LiveAppViewModel()
    while (!activity.isDestroyed) {
        liveAppViewModel.updateSessionTime()
        if (!activity.isServiceBound) {
            withContext(Dispatchers.Main) { activity.initConnection() }
        }
        delay(5000)
    }
}
