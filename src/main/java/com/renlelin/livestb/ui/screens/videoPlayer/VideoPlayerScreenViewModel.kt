/*
 * Maps the saved "streamId" to player screen states. Each emitted id is replaced by a non-blank
 * stored active channel, if there is one, and the stream fetched for it is wrapped in Done.
 */
package com.renlelin.livestb.ui.screens.videoPlayer

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renlelin.livestb.data.repositories.StreamRepositoryImpl
import com.renlelin.livestb.utils.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VideoPlayerScreenViewModel(
    savedStateHandle: SavedStateHandle = SavedStateHandle()
) : ViewModel() {
    /**
     * The mapped flow is cold, so each collector runs the lookup, and it runs again whenever the
     * "streamId" entry changes. With no entry, it starts from an empty id.
     */
    val uiState: Flow<VideoPlayerScreenState> =
        savedStateHandle.getStateFlow<String>("streamId", "")
            .map {
                Log.d("VideoPlayerScreenViewModel", "Receiving changed on state with id[$it]")
                if(it==null) return@map VideoPlayerScreenState.Error
                // A stored active channel takes precedence over the requested stream id
                val streamId = if (Configuration.load("KEY_ACTIVE_CHANNEL").isNotBlank()) Configuration.load("KEY_ACTIVE_CHANNEL") else it
                // The lookup runs inside map, so each emission waits for getChannel before the
                // screen receives its state.
                val stream = StreamRepositoryImpl.instance.getChannel(streamId)
                return@map VideoPlayerScreenState.Done(
                    stream = stream
                )
            }
}
