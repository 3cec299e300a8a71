package com.renlelin.livestb.ui.screens.videoPlayer.components

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.renlelin.livestb.utils.Tags

/**
 * Pauses the player while the app is in the background and resumes it when the app comes back.
 */
class VideoPlayerLifeCycle(private val exoPlayer: ExoPlayer) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        Log.d(Tags.VideoPlayerLifeCycle, "Pausing the player")
        exoPlayer.pause()
    }

    override fun onStart(owner: LifecycleOwner) {
        Log.d(Tags.VideoPlayerLifeCycle, "Resuming the player")
        exoPlayer.play()
    }
}
