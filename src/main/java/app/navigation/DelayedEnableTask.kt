/*
 * Waits one second, then sets the shared flag to true and calls the completion callback.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedEnableTask(
    private val flag: MutableState<Boolean>,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        delay(1000L)
        flag.value = true
        onDone()
    }
}
