/*
 * Updates the clock state about once a second until cancelled.
 */
package app.navigation

import clock.ClockState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.text.DateFormat

class TimestampTicker(
    private val clock: ClockState,
    private val format: DateFormat
) {
    suspend fun run() {
        while (true) {
            // The update runs on Main; the wait then resumes in the caller's context.
            withContext(Dispatchers.Main) {
                ClockUpdateCoroutine(clock, format).run()
            }
            delay(1000L)
        }
    }
}
