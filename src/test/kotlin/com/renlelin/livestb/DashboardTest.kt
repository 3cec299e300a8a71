package com.renlelin.livestb

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.renlelin.livestb.ui.common.HorizontalNav
import com.renlelin.livestb.ui.common.NavigatorState
import com.renlelin.livestb.utils.Configuration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The channel row, the favourites column and the active channel, driven by remote keys. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = appRules(compose)

    private val remote = Remote(compose)

    @Before
    fun start() = remote.loaded()


    private fun processObservers() = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount

    private fun served(from: Int, path: String) = remote.until(5) { StubBackendProcess.served(from).any { path in it } }

    @Test
    fun channelRowSelectsPlaysRemembersAndHides() {
        remote.wait(5.0)
        assertFalse(remote.shows("[Sports One]"))
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Sports One"), remote.texts().take(2).drop(1))

        val mark = StubBackendProcess.lines()
        val observers = processObservers()
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(served(mark, "/streams/sport.mp3"))
        assertEquals("ch2", runBlocking { Configuration.load("KEY_ACTIVE_CHANNEL") })

        remote.wait(4.5)
        assertFalse(remote.shows("[Sports One]"))
        // The player left behind no longer observes the process.
        assertEquals(observers, processObservers())
    }

    @Test
    fun favouritesColumnPlaysWhileMovingAndLongPressRemoves() {
        remote.wait(5.0)
        remote.press(KeyEvent.KEYCODE_DPAD_UP)
        assertFalse(remote.shows("[News 24]"))
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(remote.shows("[News 24]"))
        assertEquals(1, remote.texts().count { it == "[Sports One]" })
        remote.press(KeyEvent.KEYCODE_DPAD_UP)
        assertFalse(remote.shows("[News 24]"))
        val mark = StubBackendProcess.lines()
        remote.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(served(mark, "/streams/kids.m3u8"))

        remote.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        remote.wait(1.0)
        assertFalse(remote.shows("[Kids Zone]"))
        assertTrue(remote.shows("[Sports One]"))
    }

    @Test
    fun longPressInTheRowAddsAFavourite() {
        repeat(6) { remote.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertTrue(remote.shows("Discovery"))
        remote.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(remote.shows("[Discovery is favorite]"))

        remote.wait(5.0)
        remote.press(KeyEvent.KEYCODE_DPAD_UP)
        remote.wait(1.0)
        assertEquals(setOf("[Sports One]", "[Kids Zone]", "[Discovery]"), remote.texts().filter { it.startsWith("[") }.toSet())
    }

    @Test
    fun theChannelPlayedLastPlaysAfterARestart() {
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        remote.press(KeyEvent.KEYCODE_DPAD_CENTER)
        remote.until { runBlocking { Configuration.load("KEY_ACTIVE_CHANNEL") } == "ch3" }

        val mark = StubBackendProcess.lines()
        compose.activityRule.scenario.recreate()
        remote.loaded()
        assertEquals("Movies HD", remote.texts()[1])
        assertTrue(served(mark, "/streams/movies.mpd"))
    }
}

/** A user with no favourites still gets the dashboard and can add one. */
@RunWith(RobolectricTestRunner::class)
class NoFavouritesTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = appRules(compose, "favorites-empty.json")

    @Test
    fun dashboardAndFavouritesWorkWithoutFavourites() {
        val remote = Remote(compose)
        remote.loaded()
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        remote.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(remote.shows("[Sports One is favorite]"))
        remote.wait(5.0)
        remote.press(KeyEvent.KEYCODE_DPAD_UP)
        remote.wait(1.0)
        assertEquals(listOf("[Sports One]"), remote.texts().filter { it.startsWith("[") })
    }
}

/** The channel row with no channels to show. */
@RunWith(RobolectricTestRunner::class)
class EmptyChannelRowTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(componentActivityDeclared()).around(compose)

    @Test
    fun anEmptyRowShowsNoChannel() {
        compose.setContent { HorizontalNav(state = NavigatorState(4, showOnStart = true), streams = emptyList(), onLongClick = {}) }
        compose.onNodeWithText("No channel selected").assertExists()
    }
}
