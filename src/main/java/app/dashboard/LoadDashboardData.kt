/*
 * Restores dashboard selection state from three string values in CodecPrefs. It then loads
 * channels and favorites from channelLoader into the view model's live values, picks starting
 * indices and the starting stream, and runs loadStreams on the IO dispatcher. When reportProgress
 * is set, uiState progress moves from 0 to 0.1 to 0.2 along the way. A RuntimeException during
 * loading sets both loadState and uiState to Error and returns early; otherwise both end as
 * Success.
 */
package app.dashboard

import android.util.Log
import app.codec.CodecPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDashboardData(
    private val viewModel: PlayerViewModel,
    private val reportProgress: Boolean
) {
    suspend operator fun invoke() {
        try {
            val cursorFavorite = CodecPrefs.getString("KEY_CURSOR_FAVORITE")
            val cursorChannel = CodecPrefs.getString("KEY_CURSOR_CHANNEL")
            val activeId = CodecPrefs.getString("KEY_ACTIVE_CHANNEL")

            Log.d(viewModel.tag, "Loaded cf[$cursorFavorite], cc[$cursorChannel], ac[$activeId]")
            // This is true only when a non-empty channel cursor is stored.
            viewModel.hasCursorChannel.value = cursorChannel.isNotEmpty()

            val loader = viewModel.channelLoader
            if (reportProgress) {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    loadingState = LoadState.Loading,
                    message = "Loading configuration",
                    loadingProgress = 0f
                )
            }

            val channels = loader.getChannels()
            viewModel.channelsLive.value = channels

            if (reportProgress) {
                viewModel.uiState.value = viewModel.uiState.value.copy(loadingProgress = 0.1f)
            }

            val favorites = loader.getFavorites()
            viewModel.favoritesLive.value = favorites

            if (reportProgress) {
                viewModel.uiState.value = viewModel.uiState.value.copy(loadingProgress = 0.2f)
            }

            // A favorite whose id matches the saved cursor becomes stateIndex. If none matches,
            // the last favorite is used, so three favorites and an unknown id give index 2.
            if (favorites.isNotEmpty()) {
                viewModel.stateIndex.value =
                    favorites.indexOf(favorites.find { it.id == cursorFavorite } ?: favorites.last())
            } else {
                viewModel.stateIndex.value = 0
            }

            if (channels.isNotEmpty()) {
                // With no active id stored, the first channel is chosen and viewModel.channelIndex
                // is not written. An id matching no channel falls back to the last channel.
                var channelIndex = 0
                if (activeId.isNotEmpty()) {
                    val find = channels.find { it.id == activeId } ?: channels.last()
                    channelIndex = channels.indexOf(find)
                    Log.d(viewModel.tag, "Setting default index to $channelIndex")
                    viewModel.channelIndex.value = channelIndex
                }

                // The same chosen channel seeds both the live stream and the selected stream
                // before streams are loaded.
                viewModel.streamLive.value = channels[channelIndex]
                viewModel.selectedStream.value = channels[channelIndex]

                // loadStreams runs on the IO dispatcher, and this call suspends until it returns,
                // so Success is set only after stream loading ends.
                withContext(Dispatchers.IO) {
                    viewModel.loadStreams(reportProgress, channels)
                }
            }

        } catch (e: RuntimeException) {
            Log.e("DashboardViewModel", "There is some error while loading data", e)
            viewModel.loadState = LoadState.Error
            with(viewModel.uiState) {
                value = value.copy(loadingState = LoadState.Error)
            }
            return
        }

        try {
            val loadingState = LoadState.Success
            Log.d(viewModel.tag, "Loading data is completed and state changed to $loadingState")
            viewModel.loadState = loadingState
            with(viewModel.uiState) {
                value = value.copy(loadingState = viewModel.loadState)
            }

        } catch (e: RuntimeException) {
            Log.e("DashboardViewModel", "There is some error while loading data", e)
            viewModel.loadState = LoadState.Error
            with(viewModel.uiState) {
                value = value.copy(loadingState = LoadState.Error)
            }
        }
    }
}
