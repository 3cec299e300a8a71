package app.dashboard

import codec.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.FavoriteStore

/**
 * Restores the previously active channel and then runs [LoadFavoritesJob]
 * on the IO dispatcher.
 */
class RestoreActiveChannelJob(
    private val store: FavoriteStore,
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Locates the stream saved under "KEY_ACTIVE_CHANNEL" (or the first one when it is gone)
     * and updates the [viewModel]'s keyUpCount (index), streamLive and selectedStream.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Preferences are loaded before the saved channel id is read.
        viewModel.prefs.load()

        val chId = Prefs.instance.getString("KEY_ACTIVE_CHANNEL")

        // An empty id skips the restore, but favorites are still loaded.
        if (chId.isNotEmpty())
            // Nothing is restored while the channel list is null or empty.
            viewModel.channelsLive.value?.takeIf { it.isNotEmpty() }?.let { list ->
                val s = list.find { it.id == chId } ?: list.first()
                val i = list.indexOf(s)

                viewModel.keyUpCount.value = i
                viewModel.streamLive.value = list[i]
                viewModel.selectedStream.value = list[i]
            }

        // Favorites load after the channel state has been set.
        withContext(Dispatchers.IO, LoadFavoritesJob(store, viewModel))
    }
}
