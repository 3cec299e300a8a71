/*
 * Holds one name-to-path map in a companion object, shared by all callers in the process; writes
 * are logged and reads never return null.
 */
package com.renlelin.livestb.utils

import android.util.Log

class SystemCache {
    companion object {

        private val caches = hashMapOf<String, String>()

        private val TAG: String = SystemCache.javaClass.simpleName

        // Only the first path stored for a name is kept
        fun put(name: String, path: String) {
            Log.d(TAG, "Adding $name to $path" )
            if ( caches[name] == null ){
                Log.d(TAG, "Added new object to cache" )
                caches[name] = path
            }
        }

        operator fun get(name: String): String {
            // Missing names give an empty string.
            return caches[name] ?: ""
        }
    }
}
