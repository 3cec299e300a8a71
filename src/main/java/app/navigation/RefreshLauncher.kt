/*
 * Runs the periodic stream refresh loop on the IO dispatcher and suspends until that loop is
 * cancelled.
 */
package app.navigation

import app.dashboard.PlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshLauncher(
    private val refresher: PlayerViewModel
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        PeriodicRefreshTask(refresher).run()
    }
}
