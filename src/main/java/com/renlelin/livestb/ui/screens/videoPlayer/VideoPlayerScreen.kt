/*
 * Defines the bundle key names under which a player's media URI, stream id, DRM license URL, DRM
 * scheme and user agent are passed, and a composable that places VideoPlayer for one stream in a
 * top-start box.
 */
package com.renlelin.livestb.ui.screens.videoPlayer

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.screens.videoPlayer.components.VideoPlayer
import com.renlelin.livestb.ui.screens.videoPlayer.components.VideoPlayerState

object VideoPlayerScreen {
    const val MediaUriBundleKey = "mediaUri"
    const val StreamIdBundleKey = "streamId"
    const val DrmLicenseUrlBundleKey = "drmLicenseUrl"
    const val DrmSchemeBundleKey = "drmScheme"
    const val UserAgentBundleKey = "userAgent"
}

@Composable
fun VideoPlayerScreen(
    stream: Stream,
    userAgent: String = "LIVE+//",
    videoPlayerState: MutableState<VideoPlayerState> = mutableStateOf(VideoPlayerState(4))
) {
    // The box is not focusable itself, so it does not take focus away from the player inside it.
    Box(modifier = Modifier.focusable( enabled = false ), contentAlignment = Alignment.TopStart, ) {
        // The same state holder is handed down, so changes the player makes are visible to whoever
        // passed it in.
        VideoPlayer(stream, userAgent, videoPlayerState)
    }

}
