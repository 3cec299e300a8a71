/*
 * Every ten seconds, until cancelled, reloads the player's streams with the flags true and false.
 */
package app.navigation

import app.dashboard.PlayerViewModel
import kotlinx.coroutines.delay

class PeriodicRefreshTask(
    private val refresher: PlayerViewModel
) {
    suspend fun run() {
        while (true) {
            delay(10000L)
            refresher.loadStreams(true, false)
        }
    }
}
