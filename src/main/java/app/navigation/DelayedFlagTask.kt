/*
 * Sets the flag and calls onDone after the sheet's hide delay, but only if auto-dismiss is on.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagTask(
    private val config: TopSheetState,
    private val flag: MutableState<Boolean>,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        if (config.autoDismiss) {
            // Converts seconds to milliseconds, so 5 becomes 5000L.
            val timeout = config.hideSeconds * 1000L
            delay(timeout)
            flag.value = true
            onDone()
        }
    }
}
