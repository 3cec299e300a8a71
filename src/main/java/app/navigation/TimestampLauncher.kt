/*
 * Starts the once-a-second clock ticker from the IO dispatcher and suspends while it runs, which
 * lasts until cancellation.
 */
package app.navigation

import clock.ClockState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DateFormat

class TimestampLauncher(
    private val clock: ClockState,
    private val format: DateFormat
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        TimestampTicker(clock, format).run()
    }
}
