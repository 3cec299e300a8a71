/*
 * Shows a stream's poster, centred in a full-size box, while a VideoPlayerCoverState reports the
 * cover as displayed, and fades it in and out as that flag changes. The state object owns the
 * timing, and this composable only reads isDisplayed, so the state's countdown and resetTimer
 * decide when the cover hides and when it shows again. Glide loads the poster from the stream's
 * posterUri and shows a smaller thumbnail request first.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renlelin.livestb.data.entities.Stream

@Composable
fun VideoPlayerCover(
    modifier: Modifier = Modifier, state: VideoPlayerCoverState = rememberVideoPlayerCoverState(), stream: Stream
) {
    // This key is taken once per composition and set as the signature of both the main request and
    // the thumbnail request, so both cache entries are keyed by it as well as by the URI.
    val key = stream.signature()
    val glide = Glide.with(LocalContext.current)
    AnimatedVisibility(
        visible = state.isDisplayed,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GlideImage(
                    model = stream.posterUri,
                    contentDescription = stream.name,
                    modifier = modifier
                        .size(96.dp),
                    requestBuilderTransform =
                    { rb ->
                        rb.thumbnail(
                            glide
                                .asDrawable()
                                .load(stream.posterUri)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .signature(key)
                                .override(96)
                        ).signature(key)
                    },
                )
            }
        }
    }
}
