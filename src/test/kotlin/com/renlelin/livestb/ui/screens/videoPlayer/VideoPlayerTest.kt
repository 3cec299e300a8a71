/*
 * Drives the VideoPlayer composable in a ComponentActivity with remote key presses and checks the
 * real player's state. The stub backend rule comes first in the chain, so its streams answer
 * before any content is set. show() sets the content, restores default focus and returns the
 * player; ready() also waits for READY and opens the controls. Per these tests, from play/pause
 * one left press reaches rewind, one right reaches forward, two rights the last icon and three the
 * seek bar.
 */
package com.renlelin.livestb.ui.screens.videoPlayer

import android.view.KeyEvent
import java.net.InetAddress
import java.net.ServerSocket
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import com.renlelin.livestb.Remote
import com.renlelin.livestb.StubBackendRule
import com.renlelin.livestb.componentActivityDeclared
import com.renlelin.livestb.processStarted
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.ui.screens.videoPlayer.components.VideoPlayer
import com.renlelin.livestb.ui.screens.videoPlayer.components.VideoPlayerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player and its controls, on a real ExoPlayer playing the stub's 20 s progressive stream. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StubBackendRule()).around(processStarted())
        .around(componentActivityDeclared()).around(compose)

    private val remote = Remote(compose)

    private fun stream(id: String, title: String, file: String) =
        Stream(id, "http://127.0.0.1:8480/posters/$id.png", title, null, null, "http://127.0.0.1:8480/streams/$file")

    private fun show(stream: Stream = stream("ch2", "Sports One", "sport.mp3")): Player {
        compose.setContent { VideoPlayer(stream, state = mutableStateOf(VideoPlayerState(4))) }
        // A TV's window, never in touch mode, gives its default focus on the first layout.
        compose.runOnUiThread { compose.activity.window.decorView.restoreDefaultFocus() }
        // !! fails the test at once if Remote finds no player.
        return remote.player()!!
    }

    /** Plays until ready, then shows the controls (focus on play/pause). */
    private fun ready(): Player = show().also { player ->
        assertTrue(remote.until { player.playbackState == Player.STATE_READY })
        // This first centre press only opens the controls; the next one toggles play, as the
        // centre-key test shows.
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(remote.shows("[Play/Pause]"))
    }

    /**
     * Seeks on the UI thread, then waits 0.2 s before the next step.
     */
    private fun seek(player: Player, ms: Long) = compose.runOnUiThread { player.seekTo(ms) }.also { remote.wait(0.2) }

    @Test
    fun coverHidesAfterFourSecondsWhenTheStreamIsNotReady() {
        // A loopback socket that never accepts, so the player's request gets no answer and the
        // stream never becomes ready; use closes it at the end.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            show(Stream("x", "http://127.0.0.1:8480/posters/ch1.png", "Silent", null, null, "http://127.0.0.1:${silent.localPort}/a.mp3"))
            assertTrue(remote.shows("[Silent]"))
            remote.wait(3.0)
            assertTrue(remote.shows("[Silent]"))
            // The cover is still shown at 3 s and gone by 4.5 s.
            remote.wait(1.5)
            assertFalse(remote.shows("[Silent]"))
        }
    }

    @Test
    fun centreKeyShowsControlsThatHideAfterTheirTimeUnlessUsed() {
        val player = ready()
        remote.wait(3.0)
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertFalse(player.playWhenReady)
        // The press at 3 s restarted the timer: 3 s later the controls are still there, and 4.5 s
        // after the next press they are gone.
        remote.wait(3.0)
        assertTrue(remote.shows("[Play/Pause]"))
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(player.playWhenReady)
        remote.wait(4.5)
        assertFalse(remote.shows("[Play/Pause]"))
    }

    @Test
    fun rewindGoesBack10SecondsButNotBelowZero() {
        val player = ready()
        seek(player, 15_000)
        remote.press(KeyEvent.KEYCODE_DPAD_LEFT)
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // From 15 s, rewinding gives about 5 s; 1.5 s of slack covers playback between the steps.
        assertEquals(5_000.0, player.currentPosition.toDouble(), 1_500.0)
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // From about 5 s, another 10 s back stops at 0, not below.
        assertTrue(player.currentPosition < 800)
    }

    @Test
    fun forwardHeldPlaysAtDoubleSpeedAndOnReleaseJumps10Seconds() {
        val player = ready()
        seek(player, 2_000)
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        remote.longPress(KeyEvent.KEYCODE_DPAD_CENTER) { assertEquals(2f, player.playbackParameters.speed) }
        assertEquals(1f, player.playbackParameters.speed)
        // 2 s plus the 10 s jump is 12 s; the expected 13 s, within 1.5 s, leaves room for playing
        // during the hold.
        assertEquals(13_000.0, player.currentPosition.toDouble(), 1_500.0)
    }

    @Test
    fun lastIconSeeksNearTheEndAndTheSeekBarToTheChosenFraction() {
        val player = ready()
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER) // paused, so the positions stay where the seeks put them
        repeat(2) { remote.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // On the 20 s stream the last icon lands at 0.99 × 20 s = 19.8 s.
        assertEquals(0.99 * player.duration, player.currentPosition.toDouble(), 50.0)

        seek(player, 0)
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Ten steps from 0 give half the duration, 10 s, so each step moves 5% of it.
        repeat(10) { remote.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(0.5 * player.duration, player.currentPosition.toDouble(), 50.0)
    }

    @Test
    fun aStreamThatCannotPlayShowsTheErrorOverlay() {
        show(stream("ch6", "Off Air", "missing.m3u8"))
        // missing.m3u8 gets an HTTP error status, so the overlay names that error code.
        assertTrue(remote.until { remote.shows("ERROR_CODE_IO_BAD_HTTP_STATUS") })
        assertTrue(remote.shows("Source error"))
    }

    @Test
    fun leavingTheAppPausesAndComingBackResumes() {
        val player = show()
        assertTrue(remote.until { player.playbackState == Player.STATE_READY })
        // CREATED stops the activity. The player must stop wanting to play within 1.5 s, and must
        // resume within 0.5 s of RESUMED.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        remote.wait(1.5)
        assertFalse(player.playWhenReady)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        remote.wait(0.5)
        assertTrue(player.playWhenReady)
    }
}
