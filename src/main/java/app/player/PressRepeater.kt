/*
 * Repeats act every REPEAT_INTERVAL milliseconds while shouldRun and isVisible hold.
 */
package app.player

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun PressRepeater(
    shouldRun: Boolean,
    logTag: String,
    skipDirection: Int,
    initialDelay: Long,
    act: () -> Unit,
    REPEAT_INTERVAL: Long,
    isVisible: State<Boolean>
) {
    // shouldRun never changes here; only isVisible or cancellation stops it.
    while (shouldRun && isVisible.value) {
        log(logTag, "press on $skipDirection with delay $initialDelay")
        act()
        delay(REPEAT_INTERVAL)
    }

}
