/*
 * Models the video player screen as one of three states: loading, a resolved stream ready to play,
 * or an error.
 */
package com.renlelin.livestb.ui.screens.videoPlayer

import com.renlelin.livestb.data.entities.Stream

sealed class VideoPlayerScreenState {
    object Loading : VideoPlayerScreenState()
    data class Done(
        val stream: Stream
    ) : VideoPlayerScreenState()
    object Error : VideoPlayerScreenState()
}
