/*
 * After half a second, clears the panel's timed-out state and then resets its channel.
 */
package app.navigation

import kotlinx.coroutines.delay

class DelayedResetTask(
    private val state: NumPadPanelState
) {
    suspend fun run() {
        delay(500L)
        state.setTimedOut(false)
        state.resetChannel()
    }
}
