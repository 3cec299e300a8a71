/*
 * Keeps three string settings (a channel cursor, a favorite cursor and the active channel id) in
 * one shared Preferences DataStore. Each setting is read through its own Flow and written through
 * a suspend save function.
 */
package com.renlelin.livestb.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeviceDataStore(private val context: Context) {
    // to make sure there is only one instance
    companion object {
        /**
         * Preferences are stored under the file name "userToken", whatever the setting names say.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("userToken")
        private val CURSOR_CHANNEL = stringPreferencesKey("cursor_channel")
        private val CURSOR_FAVORITE = stringPreferencesKey("cursor_favorite")
        private val ACTIVE_CHANNEL = stringPreferencesKey("active_channel")
    }

    /**
     * Emits "" while nothing has been saved, so callers cannot tell an unset key from a saved
     * empty string; the other two flows work the same way.
     */
    val getCursorChannel: Flow<String> = context.dataStore.data
        .map { settings ->
            settings[CURSOR_CHANNEL] ?: ""
        }
    val getCursorFavorite: Flow<String> = context.dataStore.data
        .map { settings ->
            settings[CURSOR_FAVORITE] ?: ""
        }
    val getActiveChannel: Flow<String> = context.dataStore.data
        .map { settings ->
            settings[ACTIVE_CHANNEL] ?: ""
        }

    /**
     * edit applies the change as one atomic transaction and returns only after the write has been
     * persisted.
     */
    suspend fun saveCursorChannel(cursor: String) {
        context.dataStore.edit { settings ->
            settings[CURSOR_CHANNEL] = cursor
        }
    }

    suspend fun saveCursorFavorite(cursor: String) {
        context.dataStore.edit { settings ->
            settings[CURSOR_FAVORITE] = cursor
        }
    }

    suspend fun saveActiveChannel(channelId: String) {
        context.dataStore.edit { settings ->
            settings[ACTIVE_CHANNEL] = channelId
        }
    }

}
