/*
 * Keeps one cover state across recompositions; by default it hides after four seconds.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberVideoPlayerCoverState(hideSeconds: Int = 4) = remember { VideoPlayerCoverState(hideSeconds) }
