package app.dashboard

import com.renlelin.livestb.data.entities.Stream
import json.Serializer
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles a stream's favorite status, saves the favorites through the remote service
 * and updates the favorites state of the [viewModel].
 */
class AddFavoriteToggleJob(
    private val viewModel: PlayerViewModel,
    private val streamRef: Stream
) : suspend (CoroutineScope) -> Int {

    /**
     * Returns the new position of the stream in the favorites, -1 when it was removed,
     * or 0 when no stream with its id is known.
     */
    override suspend fun invoke(scope: CoroutineScope): Int {
        // Stays "NO_ID" unless keyDownCount is a valid index into the favorites.
        var cid = "NO_ID"
        viewModel.favoritesLive.value?.let {
            if (it.lastIndex != -1 && viewModel.keyDownCount.value >= 0 &&
                it.lastIndex >= viewModel.keyDownCount.value
            ) {
                cid = it[viewModel.keyDownCount.value].id
            }
        }
        // position after which the stream is inserted
        val current: Int? = viewModel.focusedStream.value.takeIf {
            it?.id == cid
        }?.let { viewModel.keyDownCount.value }

        val prefs = viewModel.prefs
        val id = streamRef.id
        val inFavorites = prefs.favorites.any { it.id == id }
        val stream = prefs.streams.find { it.id == id }

        // An id missing from the streams changes nothing and returns 0.
        val pi: Int = if (stream == null) {
            0
        } else if (!inFavorites) {
            // Insertion, serialization and saving share one lock, so the saved JSON matches the
            // list just changed.
            synchronized(prefs) {
                // Inserts right after the focused favorite, e.g. current 2 puts the stream at
                // index 3; otherwise it is appended.
                val added = if (current != null && prefs.favorites.isNotEmpty()) {
                    prefs.favorites.add(current + 1, stream)
                    current + 1
                } else {
                    prefs.favorites.add(stream)
                    prefs.favorites.lastIndex
                }
                val json = Serializer().serialize(prefs.favorites)
                prefs.remoteService.saveFavorites(json)
                added
            }
        } else {
            // A removal returns -1.
            prefs.remove(id)
            -1
        }

        prefs.refresh()
        // A copy is published, so later changes to prefs.favorites do not reach observers.
        viewModel.favoritesLive.value = prefs.favorites.toList()

        viewModel.favoritesLive.value?.let {
            if (it.isNotEmpty()) {
                // keyDownCount follows the returned position, so a removal sets it to -1.
                if (viewModel.keyDownCount.value < 0) {
                    viewModel.keyDownCount.value = 0
                } else {
                    viewModel.keyDownCount.value = pi
                }
            }
        }
        // Navigation is reset only after the favorites state and index are updated.
        viewModel.channelNav.reset(react = true)
        viewModel.favNav.reveal()
        return pi
    }
}
