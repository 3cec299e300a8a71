package com.renlelin.livestb.utils

import android.content.Context
import com.renlelin.livestb.data.DeviceDataStore
import kotlinx.coroutines.flow.first

/**
 * The app's saved settings, kept in DeviceDataStore. Unknown keys load as "" and are not saved.
 */
object Configuration {
    private lateinit var dataStore: DeviceDataStore

    fun init(context: Context) {
        if (!::dataStore.isInitialized) dataStore = DeviceDataStore(context.applicationContext)
    }

    suspend fun load(key: String): String = when (key) {
        "KEY_CURSOR_CHANNEL" -> dataStore.getCursorChannel.first()
        "KEY_CURSOR_FAVORITE" -> dataStore.getCursorFavorite.first()
        "KEY_ACTIVE_CHANNEL" -> dataStore.getActiveChannel.first()
        else -> ""
    }

    suspend fun save(key: String, value: String) {
        when (key) {
            "KEY_CURSOR_CHANNEL" -> dataStore.saveCursorChannel(value)
            "KEY_CURSOR_FAVORITE" -> dataStore.saveCursorFavorite(value)
            "KEY_ACTIVE_CHANNEL" -> dataStore.saveActiveChannel(value)
        }
    }
}
