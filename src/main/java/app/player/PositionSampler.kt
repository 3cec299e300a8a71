/*
 * Feeds two Compose long states from the current player until the calling coroutine is cancelled.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import app.dashboard.PlayerViewModel
import kotlinx.coroutines.delay

suspend fun PositionSampler(
    source: PlayerViewModel,
    positionState: MutableLongState,
    durationState: MutableLongState,
) {
    // Samples the current player's position and duration once per second
    delay(1000L)
    while (true) {
        // A missing player or exoPlayer writes 0 to both states.
        positionState.longValue = source.currentPlayer?.exoPlayer?.currentPosition ?: 0L
        durationState.longValue = source.currentPlayer?.exoPlayer?.duration ?: 0L
        delay(1000L)
    }
}
