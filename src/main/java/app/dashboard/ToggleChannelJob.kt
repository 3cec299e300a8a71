/*
 * Packages a forward move on the view model as a suspending step that ignores its scope.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope

/**
 * Calls [PlayerViewModel.fastForward] when [onGripList] is set,
 * [PlayerViewModel.skipForward] otherwise.
 */
class ToggleChannelJob(
    private val viewModel: PlayerViewModel,
    private val onGripList: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is a val, so every run of one instance takes the same branch.
        if (onGripList)
            viewModel.fastForward()
        else
            viewModel.skipForward()
    }
}
