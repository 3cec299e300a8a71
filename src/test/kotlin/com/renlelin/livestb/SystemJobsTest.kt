/*
 * Robolectric tests of MainActivity against its surroundings. Each class arranges a different
 * backend or launcher in the outer rule, so it is in place before the compose rule launches the
 * activity. SystemJobsTest installs LauncherStandIn with its own service binder and drives
 * network, key and Wi-Fi changes through Remote. LoadErrorTest stops the stub backend so the first
 * load fails. EmptyChannelListTest binds a local HTTP server that answers an empty list on the
 * stub's port. Assertions read started activities, service connections, receivers and toasts from
 * Robolectric's shadows.
 */
package com.renlelin.livestb

import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.renlelin.livestb.launcher.LauncherStandIn
import com.renlelin.livestb.launcher.LiveSTBRemoteService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Connectivity, the settings key, the launcher service and the Wi-Fi warning. */
@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val binder = LiveSTBRemoteService()

    /** The launcher is installed before the activity starts. */
    @get:Rule
    val rules: RuleChain = appRules(RuleChain.outerRule(object : ExternalResource() {
        override fun before() = LauncherStandIn.install(binder)
    }).around(compose))

    private val remote = Remote(compose)
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun noInternetShowsTheOverlayUntilConnectivityReturns() {
        remote.loaded()
        remote.network(false)
        assertTrue(remote.shows("No internet connection"))
        compose.onNodeWithText("Go to settings").performClick()
        // nextStartedActivity takes the intent off the queue, so each check sees only what was
        // started since the previous one.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
        remote.network(true)
        assertFalse(remote.shows("No internet connection"))
    }

    @Test
    fun settingsKeyGoesOnWithoutTheLauncher() {
        remote.loaded()
        // Removed after loading, so the key press finds no launcher; the null shows that nothing
        // was started.
        LauncherStandIn.uninstall()
        remote.press(KeyEvent.KEYCODE_MENU)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun settingsKeyOpensTheLaunchersSettingsAndTheLauncherServiceIsKeptBound() {
        remote.loaded()
        remote.press(KeyEvent.KEYCODE_F3)
        assertEquals(LauncherStandIn.settings, shadowOf(app).nextStartedActivity.component)

        val activity = compose.activity
        assertTrue(activity.isServiceBound)
        assertEquals(binder, activity.remoteService)
        val connection = shadowOf(app).boundServiceConnections.first()
        // Simulates a system disconnect: the activity must clear its binding state, then bind
        // again by itself within remote.until(10).
        connection.onServiceDisconnected(null)
        assertFalse(activity.isServiceBound)
        assertNull(activity.remoteService)
        assertTrue(remote.until(10) { activity.isServiceBound })

        // Destroying the activity must unbind that same connection and unregister the signal
        // receiver for RSSI changes.
        compose.activityRule.scenario.moveToState(androidx.lifecycle.Lifecycle.State.DESTROYED)
        assertTrue(connection in shadowOf(app).unboundServiceConnections)
        assertTrue(shadowOf(app).getReceiversForIntent(Intent(WifiManager.RSSI_CHANGED_ACTION)).none { it is SignalStrengthReceiver })
    }

    @Test
    fun weakWifiShowsTheWarning() {
        remote.loaded()
        // A value of 4 gives no toast and 3 gives the warning, so the cut-off lies between them.
        remote.wifi(4)
        assertEquals(0, ShadowToast.shownToastCount())
        remote.wifi(3)
        assertEquals("Wi-Fi signal is too weak, redirecting to Wi-Fi settings", ShadowToast.getTextOfLatestToast())
    }
}

/** The backend is down when the app starts. */
@RunWith(RobolectricTestRunner::class)
class LoadErrorTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = appRules(RuleChain.outerRule(object : ExternalResource() {
        // Stopped before the activity launches, so its first channel load fails.
        override fun before() = StubBackendProcess.stop()
    }).around(compose))

    private val remote = Remote(compose)

    @Test
    fun aLoadErrorShowsTheErrorScreenAndConnectivityComingBackLoads() {
        assertTrue(remote.until { remote.shows("Unable to load the channels") })
        StubBackendProcess.start()
        // With the backend up again, the load is retried when the network drops and comes back.
        remote.network(false)
        remote.network(true)
        assertFalse(remote.shows("Unable to load the channels"))
        remote.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(remote.shows("[Sports One]"))
    }
}

/** The backend answers, but with no channels. */
@RunWith(RobolectricTestRunner::class)
class EmptyChannelListTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Created unbound; it is bound in before(), after the stub is stopped, so the port is free.
     */
    private val empty = HttpServer.create()

    @get:Rule
    val rules: RuleChain = appRules(RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            StubBackendProcess.stop()
            empty.bind(InetSocketAddress("127.0.0.1", StubBackendProcess.port), 0)
            // Every path answers 200 with the 2-byte body [], whose length matches the declared
            // one.
            empty.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("[]".toByteArray()) } }
            empty.start()
        }

        // stop(0) closes the server at once, so a later test's backend can take the port.
        override fun after() = empty.stop(0)
    }).around(compose))

    private val remote = Remote(compose)

    @Test
    fun noChannelsShowTheErrorScreen() {
        assertTrue(remote.until { remote.shows("Unable to load the channels") })
    }
}
