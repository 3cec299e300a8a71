/*
 * A closed set of two singleton connection states: Available and Unavailable.
 */
package com.renlelin.livestb.utils

sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}
