/*
 * Plays a stream's URI in an ExoPlayer shown through an embedded PlayerView, with an error panel,
 * a cover and custom controls drawn over it. The stream's URI, user agent and DRM values go into
 * DataSourceCreator, and the resulting media source is loaded into a player that is built once and
 * remembered. A listener on that player writes error details into a state and hides the cover. A
 * polling coroutine copies the playback position into another state, which feeds the controls.
 * Control callbacks change speed, seek or toggle play, and each one restarts the controls timer
 * held in the caller's VideoPlayerState.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

import android.net.Uri
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.screens.videoPlayer.DataSourceCreator
import com.renlelin.livestb.utils.handleDPadKeyEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun VideoPlayer(
    stream: Stream,
    userAgent: String = "LIVE+//",
    state: MutableState<VideoPlayerState> = mutableStateOf(VideoPlayerState(4)),
) {
    // The DRM scheme and license URL come from the stream and are passed unchanged to the media
    // source factory.
    val uri = Uri.parse(stream.uri)
    val drmScheme = stream.getDrmScheme()
    val drmLicenseUrl = stream.getDrmLicenseUrl()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Remembered so the last polled position survives recomposition, and the controls read it as
    // their progress value.
    val contentCurrentPosition = remember {
        mutableLongStateOf(0)
    }

    // This runs on every recomposition, but only the source built on the first pass reaches the
    // player, because the player below is remembered.
    val mediaSource = DataSourceCreator.createMediaSource(
        context, uri, userAgent, drmScheme, drmLicenseUrl
    )

    // Holds the last playback error, and the overlay reads it below; it starts with no error set.
    val errors = remember {
        mutableStateOf(VideoPlayingState())
    }


    val videoCoverState = rememberVideoPlayerCoverState()

    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(mediaSource)
            prepare()
            // Added with the player, so once and not again on each recomposition.
            addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    errors.value = VideoPlayingState(
                        errorCode = error.errorCodeName,
                        errorMessage = error.message,
                        hasError = true
                    )
                    // The cover is hidden on error so that it does not block the error overlay.
                    videoCoverState.isDisplayed = false
                    super.onPlayerError(error)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    println("======> State is changing to $playbackState")
                    // The cover stays visible until the player reports ready or playback state 7,
                    // whichever comes first.
                    if (Player.STATE_READY == playbackState || 7 == playbackState) {
                        videoCoverState.isDisplayed = false
                    }
                    super.onPlaybackStateChanged(playbackState)
                }
            })
        }
    }

    DisposableEffect(Unit) {
        // Keyed on Unit, so the observer is added once per composition and removed when it leaves.
        val observer = VideoPlayerLifeCycle(exoPlayer)
        // The observer watches the process lifecycle rather than this screen's lifecycle.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        onDispose { ProcessLifecycleOwner.get().lifecycle.removeObserver(observer) }
    }


    // Every 500 ms the current position is copied into state, so the progress shown lags by at
    // most about half a second. The loop ends when this composable leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500)
            contentCurrentPosition.longValue = exoPlayer.currentPosition
        }
    }

    // Playback starts as soon as the media is ready and loops the current item; cropping-fit
    // scaling is set here, while the view's own resize mode is fit.
    LaunchedEffect(exoPlayer) {
        exoPlayer.playWhenReady = true
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
    }


    Box(modifier = Modifier) {
        // The player is released only when this Box leaves composition, which matches the lifetime
        // of the remembered player.
        DisposableEffect(Unit) {
            onDispose {
                Log.d("VideoPlayer", "Releasing Exoplayer")
                exoPlayer.release()
            }
        }
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    hideController()
                    // The built-in controller is turned off because VideoPlayerControls draws the
                    // controls.
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    player = exoPlayer
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            },
            modifier = Modifier
                .background(Color.Black)
                .handleDPadKeyEvents {
                    // A D-pad event only brings up the controls when they are hidden; when they
                    // are already shown, the event is left to the controls.
                    if (!state.value.isDisplayed) {
                        coroutineScope.launch {
                            state.value.showControls()
                            state.value.resetTimer()
                        }
                    }
                }
                .focusable(),
        )

        // The overlay shows the error code name and message, with fallback text for either one
        // when it is null.
        if (errors.value.hasError == true) {
            Box(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.8f))
                    .fillMaxSize()
                    .padding(32.dp)
                    .focusable(false)
            ) {
                Column(
                    modifier = Modifier.matchParentSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = errors.value.errorCode ?: "Unknown Error", color = Color.White)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(text = errors.value.errorMessage ?: "Unknown Description", color = Color.White)
                }
            }
        }
        VideoPlayerCover(state = videoCoverState, stream = stream)
        VideoPlayerControls(
            modifier = Modifier,
            stream = stream,
            state = state.value,
            isPlaying = exoPlayer.isPlaying,
            contentProgressInMillis = contentCurrentPosition.longValue,
            contentDurationInMillis = exoPlayer.duration,
            onPlayPauseToggle = {
                if (it) {
                    exoPlayer.setPlaybackSpeed(1f)
                    exoPlayer.play()
                } else {
                    exoPlayer.pause()
                }
                coroutineScope.launch { state.value.resetTimer() }
            },
            onForward = { isPressing ->
                coroutineScope.launch {
                    state.value.resetTimer()
                    if (isPressing) {
                        // Holding forward plays at double speed. Releasing it goes back to normal
                        // speed and jumps 10 s, capped at the duration: at 50000 ms with a
                        // duration of 55000 ms, 60000 exceeds the duration, so it seeks to 55000.
                        exoPlayer.setPlaybackSpeed(2f)
                    } else {
                        exoPlayer.setPlaybackSpeed(1f)
                        val newCurrentTime = exoPlayer.currentPosition + 10000
                        if (newCurrentTime <= exoPlayer.duration) {
                            exoPlayer.seekTo(newCurrentTime)
                        } else {
                            exoPlayer.seekTo(exoPlayer.duration)
                        }
                    }

                    // Forward and rewind both resume playback when the player was paused.
                    if (exoPlayer.isPlaying == false) {
                        exoPlayer.play()
                    }
                }
            },
            onRewind = {
                coroutineScope.launch {
                    state.value.resetTimer()
                    // The target is clamped at zero: at 4000 ms, 4000 - 10000 = -6000, so it seeks
                    // to 0.
                    val newCurrentTime = exoPlayer.currentPosition - 10000
                    if (newCurrentTime > 0) {
                        exoPlayer.seekTo(newCurrentTime)
                    } else {
                        exoPlayer.seekTo(0L)
                    }
                    if (exoPlayer.isPlaying == false) {
                        exoPlayer.play()
                    }
                }
            },
            onSeek = {
                coroutineScope.launch {
                    state.value.resetTimer()
                    // The argument is scaled by the duration; with a duration of 120000 ms and a
                    // value of 0.25, it seeks to 30000 ms.
                    exoPlayer.seekTo((exoPlayer.duration * it).toLong())
                }
            }
        )
    }

}
