package app.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.FavoriteStore
import util.Extensions

/**
 * Reads the favorites held by [store] and, if there are any,
 * hands a copy of them to [LoadPostersJob] on the IO dispatcher.
 */
class LoadFavoritesJob(
    private val store: FavoriteStore,
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favorites = Extensions.favoritesOf(store)
        // With no favorites, no poster loading is started.
        if (favorites.isNotEmpty()) {
            // The copy keeps later changes to the store from reaching LoadPostersJob.
            val list = favorites.toList()
            withContext(Dispatchers.IO, LoadPostersJob(list))
        }
    }
}
