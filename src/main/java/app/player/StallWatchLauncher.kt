/*
 * Loops on the main dispatcher until cancelled, using stallTracker, shared with the caller, as the
 * position seen at the previous check.
 */
package app.player

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import d6.v1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun StallWatchLauncher(
    player: VideoPlayerController,
    logTag: String,
    stallTracker: MutableLongState,
    errorHandler: (v1_2) -> Unit
    ) =
    withContext(Dispatchers.Main) {
        while (true) {
            // Reports a stall when the player is playing but its position hasn't moved since the last check
            delay(13321L)
            // Throws if exoPlayer is null.
            val current = player.exoPlayer!!.currentPosition
            val upcomingIsPlaying = player.exoPlayer!!.isPlaying
            val msg = "Verifying ${stallTracker.longValue} with current: $current, $upcomingIsPlaying"
            log(logTag, msg)
            // With stallTracker 5000 and current 5000 while playing, errorHandler fires; a paused
            // player never does.
            if (upcomingIsPlaying && stallTracker.longValue == current) {
                val err = v1_2(
                    "Player stalled, unable to play with unknown reason",
                    null,
                    1001001,
                    SystemClock.elapsedRealtime()
                )
                errorHandler(err)
            }
            // Updated after every check, paused or not, so each comparison uses only the last
            // sample.
            stallTracker.longValue = current
        }
    }
