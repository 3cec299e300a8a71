/*
 * Maps a Compose key event onto player actions. A key-up event of any key restarts the playback
 * state's timer. Other event types are routed by native key code to the matching view model
 * action.
 */
package app.dashboard

import android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
import android.view.KeyEvent.KEYCODE_MEDIA_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_REWIND
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

class HandleKeyEvent(
    private val event: KeyEvent,
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        when {
            // On key up, start the playback timer
            event.type == KeyEventType.KeyUp -> {
                // This runs on the release of every key, media or not, so the timer also starts
                // after keys that trigger no action.
                viewModel.playbackState.value.showTimer.start()
            }

            else -> {
                // Key codes other than these five media keys match no branch and are ignored.
                when (event.nativeKeyEvent.keyCode) {
                    KEYCODE_MEDIA_PLAY_PAUSE -> viewModel.togglePlayPause()
                    KEYCODE_MEDIA_PLAY -> viewModel.resumePlayback()
                    KEYCODE_MEDIA_PAUSE -> viewModel.pausePlayback()
                    KEYCODE_MEDIA_FAST_FORWARD -> viewModel.skipForward()
                    KEYCODE_MEDIA_REWIND -> viewModel.skipBackward()
                }
            }
        }

    }
}
