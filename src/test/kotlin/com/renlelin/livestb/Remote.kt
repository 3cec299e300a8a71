package com.renlelin.livestb

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import androidx.test.core.app.ApplicationProvider
import com.renlelin.livestb.utils.Configuration
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Drives the running MainActivity as a remote control would: keys go through the activity's
 * dispatchKeyEvent, out of touch mode as on a device, and waiting lets both the Compose clock and the main looper's clock run while
 * background threads (HTTP, DataStore, the player) get real time.
 */
class Remote(private val compose: AndroidComposeTestRule<*, out ComponentActivity>) {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun send(action: Int, keyCode: Int, repeat: Int = 0, flags: Int = 0) {
        val now = SystemClock.uptimeMillis()
        compose.runOnUiThread {
            val decor = compose.activity.window.decorView
            // As ViewRootImpl does with a key: leave touch mode (a TV is never in it), then dispatch,
            // and give an unhandled D-pad key the default focus while no view has it.
            val root = View::class.java.getMethod("getViewRootImpl").invoke(decor)
            root.javaClass.getDeclaredMethod("ensureTouchMode", Boolean::class.java).apply { isAccessible = true }.invoke(root, false)
            val handled = compose.activity.dispatchKeyEvent(KeyEvent(now, now, action, keyCode, repeat, 0, -1, 0, flags))
            if (!handled && action == KeyEvent.ACTION_DOWN && keyCode in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_RIGHT &&
                decor.findFocus() == null
            ) decor.restoreDefaultFocus()
        }
    }

    fun press(keyCode: Int) {
        send(KeyEvent.ACTION_DOWN, keyCode)
        send(KeyEvent.ACTION_UP, keyCode)
        wait(0.3)
    }

    /** Down, two repeats (the second flagged as a long press), [whileHeld], then up. */
    fun longPress(keyCode: Int, whileHeld: () -> Unit = {}) {
        send(KeyEvent.ACTION_DOWN, keyCode)
        wait(0.5)
        send(KeyEvent.ACTION_DOWN, keyCode, 1, KeyEvent.FLAG_LONG_PRESS)
        send(KeyEvent.ACTION_DOWN, keyCode, 2)
        wait(0.3)
        whileHeld()
        send(KeyEvent.ACTION_UP, keyCode)
        wait(0.3)
    }

    fun wait(seconds: Double) {
        repeat((seconds * 10).toInt().coerceAtLeast(1)) {
            Thread.sleep(15)
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Waits (up to a real-time limit) until the condition holds; false if it never did. */
    fun until(seconds: Int = 20, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            if (runCatching(condition).getOrDefault(false)) return true
            wait(0.1)
        }
        return false
    }

    /** The texts and content descriptions on screen, in tree order. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
            node.children.forEach(::walk)
        }
        walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return out
    }

    fun shows(text: String) = texts().any { it == text || it == "[$text]" }

    /** The player of the PlayerView on screen. */
    fun player(): Player? {
        fun find(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(compose.activity.window.decorView)?.player
    }

    /** Sets the Wi-Fi signal to this level of 10 (Robolectric's levels come from a percentage), and broadcasts the change. */
    fun wifi(level: Int) {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setRssi(-100 + 5 * level) })
        ShadowWifiManager.setSignalLevelInPercent((level + 0.5f) / 9)
        app.sendBroadcast(Intent(WifiManager.RSSI_CHANGED_ACTION))
        wait(0.5)
    }

    /** Connectivity lost or back: the network callbacks hear of it as from the system. */
    fun network(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: cm.allNetworks.first()
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(network, if (on) capabilities else null)
        shadowOf(cm).networkCallbacks.toList().forEach { if (on) it.onAvailable(network) else it.onLost(network) }
        until(2) { false } // two seconds of real time for the probe's connection on its own thread
    }

    /** Waits for the dashboard after a launch. */
    fun loaded() = check(until { shows("[News 24]") && texts().none { it.endsWith(" %") } }) { "No dashboard: ${texts()}" }
}

/**
 * The manifest's androidx.startup provider (ProcessLifecycleOwner), as Android runs it when the
 * app's process starts: Robolectric runs no providers, and its process outlives a test's application.
 */
fun processStarted(): TestRule = object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            ProcessLifecycleInitializer().create(app)
        } else {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.renlelin.livestb.androidx-startup")
        }
    }
}

/**
 * The stub backend, the process start, a clean saved active channel, then the activity.
 */
fun appRules(compose: TestRule, favorites: String = "favorites.json"): RuleChain =
    RuleChain.outerRule(StubBackendRule(favorites)).around(processStarted()).around(object : ExternalResource() {
        override fun before() = runBlocking {
            Configuration.init(ApplicationProvider.getApplicationContext())
            Configuration.save("KEY_ACTIVE_CHANNEL", "")
        }
    }).around(compose)

/** The app's manifest has no ComponentActivity, which compose rules for bare content launch. */
fun componentActivityDeclared(): TestRule = object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(android.content.ComponentName(app, ComponentActivity::class.java))
    }
}
