package app.player

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Counts the countdown down once per second and hides once it reaches zero
suspend fun CountdownCollector(holder: PlayerStateHolder) = holder.scope.collectLatest { currentCountdown ->
    if (currentCountdown <= 0) {
        holder.visibleState.value = false
    } else {
        delay(1000L)
        // A new countdown value cancels this wait through collectLatest, restarting the full
        // second.
        holder.scope.emit(holder.scope.value - 1)
    }
}
