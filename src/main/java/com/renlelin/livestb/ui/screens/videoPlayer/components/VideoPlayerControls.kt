/*
 * Draws the player overlay for a stream: a top banner with StreamDetail that fades in and out, and
 * a bottom control bar that slides up from below. Both parts are driven by state.isDisplayed. The
 * bar holds rewind, play/pause, forward and skip-to-end icons, then a start-time label, a progress
 * indicator and a clock label, all in one row. Button presses become calls to the caller's
 * callbacks. When the bar becomes visible, focus is requested for the play/pause button.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renlelin.livestb.R
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.common.StreamDetail
import com.renlelin.livestb.ui.common.StreamDetailState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Callers own playback: isPlaying, progress and duration come in as plain values, and each user
 * action goes back out through onPlayPauseToggle, onForward, onRewind or onSeek. The visuals
 * change only after the caller recomposes with new values.
 */
@Composable
fun VideoPlayerControls(
    modifier: Modifier = Modifier,
    stream: Stream,
    state: VideoPlayerState = rememberVideoPlayerState(),
    isPlaying: Boolean,
    onPlayPauseToggle: (play: Boolean) -> Unit,
    onForward: (isPressing: Boolean) -> Unit,
    onRewind: (isPressing: Boolean) -> Unit,
    onSeek: (fraction: Float) -> Unit,
    contentProgressInMillis: Long,
    contentDurationInMillis: Long,
) {
    // Remembered so the same requester survives recompositions and stays bound to the play/pause
    // icon it is attached to below.
    val requester = remember { FocusRequester() }

    val streamDetailState = remember { StreamDetailState(state.hideSeconds) }

    // Built anew on every recomposition, but each derived string below keeps the instance captured
    // when its keys last changed; the pattern uses 24-hour fields in the device locale.
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    // Fraction of the content played: 30000 of 120000 ms gives 0.25. Because this is float
    // division, a zero duration yields NaN or Infinity rather than throwing. It is keyed on both
    // inputs, so a change to either one recomputes it.
    val contentProgress by remember(contentProgressInMillis, contentDurationInMillis) {
        derivedStateOf { contentProgressInMillis.toFloat() / contentDurationInMillis }
    }
    // Shows the wall-clock time at which playback of this content began, not an elapsed count: at
    // 20:00:00 with 90000 ms of progress it reads 19:58:30. The clock is read only when the
    // progress key changes, since the lambda reads no snapshot state.
    val contentProgressString by remember(contentProgressInMillis) {
        derivedStateOf {
            sdf.format(
                Date(
                    System.currentTimeMillis()
                            - contentProgressInMillis
                )
            )
        }
    }
    // Formats the current wall-clock time, not a duration. It is refreshed only when the duration
    // value changes, so the label stays fixed while the duration is stable.
    val contentDurationString by remember(contentDurationInMillis) {
        derivedStateOf {
            sdf.format(
                Date(System.currentTimeMillis())
            )
        }
    }

    // Keyed on the visibility flag, so it reruns each time the controls are shown or hidden; the
    // hidden case does nothing.
    LaunchedEffect(state.isDisplayed) {
        // Only request focus if controller is displayed
        if (state.isDisplayed) {
            requester.requestFocus()
        }
    }

    // The top overlay fades rather than slides and ignores the caller's modifier, which applies
    // only to the bottom bar.
    AnimatedVisibility(
        visible = state.isDisplayed,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            StreamDetail(
                stream = stream
            )
        }
    }

    // The offset lambdas receive the content's full height, so the bar enters from and leaves
    // toward a point just below its resting place.
    AnimatedVisibility(
        visible = state.isDisplayed,
        modifier = modifier,
        enter = slideInVertically(
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            targetOffsetY = { it }
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The gradient runs from transparent at the top to black at the bottom, darkening the
            // video behind the controls.
            Column(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black,
                            )
                        )
                    )
                    .padding(horizontal = 56.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Press-down sends false and click sends true to onRewind; how key events map
                    // to these two handlers is decided inside VideoPlayerControlsIcon.
                    VideoPlayerControlsIcon(
                        modifier = Modifier,
                        state = state,
                        isPlaying = isPlaying,
                        icon = R.drawable.ic_arrow_rewind,
                        contentDescription = "Rewind",
                        onShowDown = { onRewind(false) },
                        onClick = { onRewind(true) }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Shows the action a press will take: the play arrow while paused, the pause
                    // icon while playing.
                    val icon = if (!isPlaying) R.drawable.ic_play_arrow else R.drawable.ic_pause
                    // Only onShowDown is given, and it passes the opposite of the current state,
                    // so repeated presses alternate between play and pause as isPlaying updates.
                    VideoPlayerControlsIcon(
                        modifier = Modifier.focusRequester(requester),
                        state = state,
                        isPlaying = isPlaying,
                        icon = icon,
                        contentDescription = "Play/Pause",
                        onShowDown = { onPlayPauseToggle(!isPlaying) }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Follows the rewind button's convention of false on press-down and true on
                    // click.
                    VideoPlayerControlsIcon(
                        modifier = Modifier,
                        state = state,
                        isPlaying = isPlaying,
                        icon = R.drawable.ic_arrow_forward,
                        contentDescription = "Forward",
                        onShowDown = { onForward(false) },
                        onClick = { onForward(true) },
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Both handlers seek to the 0.99 fraction of the content rather than to 1.0.
                    VideoPlayerControlsIcon(
                        modifier = Modifier,
                        state = state,
                        isPlaying = isPlaying,
                        icon = R.drawable.baseline_last_page,
                        contentDescription = "Skip to end",
                        onShowDown = { onSeek(0.99f) },
                        onClick = { onSeek(0.99f) },
                    )
                    VideoPlayerControllerText(
                        contentProgressString,
                    )
                    // Receives onSeek and the shared state along with the fraction computed above.
                    VideoPlayerControllerIndicator(
                        contentProgress,
                        onSeek,
                        state,
                    )
                    VideoPlayerControllerText(
                        contentDurationString,
                    )
                }
            }
        }
    }
}

/**
 * Left-pads to at least two digits: 7 becomes "07", while 123 stays "123".
 */
private fun padStartWith0(number: Long): String {
    return number.toString().padStart(2, '0')
}
