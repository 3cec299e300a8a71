/*
 * Groups a player's error details, playing flag and progress as mutable fields of one value
 * object.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

data class VideoPlayingState(
    var errorCode: String? = null,
    var errorMessage: String? = null,
    var playing: Boolean = false,
    var hasError: Boolean = false,
    var progress: Float = 0f
)
