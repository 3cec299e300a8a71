/*
 * Keeps one VideoPlayerState across recompositions. A later hideSeconds argument is ignored
 * because remember has no key.
 */
@file:JvmName("VideoPlayerStateKt")

package com.renlelin.livestb.ui.screens.videoPlayer.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberVideoPlayerState(hideSeconds: Int = 2): VideoPlayerState {
    return remember { VideoPlayerState(hideSeconds) }
}
