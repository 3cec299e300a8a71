/*
 * Wraps a play/pause toggle on the view model as a suspending step that ignores its scope
 * argument.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

/**
 * Delegates to [PlayerViewModel.togglePlayPause].
 */
class RefreshChannelsJob(private val viewModel: PlayerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.togglePlayPause()
    }
}
