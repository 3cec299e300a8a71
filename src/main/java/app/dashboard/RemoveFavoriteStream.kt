/*
 * Removes a stream from favorites and publishes the reloaded list. It then moves the selected
 * favorite index, stateIndex, so that it stays within the shorter list.
 */
package app.dashboard

import android.util.Log
import com.renlelin.livestb.data.entities.Stream

class RemoveFavoriteStream(
    private val viewModel: PlayerViewModel,
    private val stream: Stream
) {
    suspend operator fun invoke() {
        viewModel.channelLoader.removeFavorite(stream.id)
        viewModel.favoritesLive.value = viewModel.channelLoader.getFavorites()
        val lastIndex = viewModel.channelLoader.getFavorites().lastIndex
        Log.d(
            viewModel.tag,
            "[Removed] Current favorite lastIndex $lastIndex, currentIndex ${viewModel.stateIndex.value}"
        )
        // An index past the new end is clamped to lastIndex, and an emptied list gives -1.
        // Otherwise the index steps back by one and stops at 0, so 2 becomes 1.
        when {
            viewModel.stateIndex.value > lastIndex -> {
                viewModel.stateIndex.value = lastIndex
                Log.d(viewModel.tag, "Updating select index to ${viewModel.stateIndex.value}")
            }

            else -> viewModel.stateIndex.value =
                (if (viewModel.stateIndex.value == 0) 0 else viewModel.stateIndex.value - 1)
        }
        Log.d(viewModel.tag, "Current select index = ${viewModel.stateIndex.value}")
    }
}
