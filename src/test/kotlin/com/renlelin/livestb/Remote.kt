package com.renlelin.livestb

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onRoot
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
 * dispatchKeyEvent (an unhandled D-pad key gives the window's default focus, as on a device), and waiting lets both the Compose clock and the main looper's clock run while
 * background threads (HTTP, DataStore, the player) get real time.
 */
class Remote(private val compose: AndroidComposeTestRule<*, MainActivity>) {
    private fun send(action: Int, keyCode: Int, repeat: Int = 0, flags: Int = 0) {
        val now = SystemClock.uptimeMillis()
        compose.runOnUiThread {
            val handled = compose.activity.dispatchKeyEvent(KeyEvent(now, now, action, keyCode, repeat, 0, -1, 0, flags))
            // As ViewRootImpl does with an unhandled D-pad key while no view has focus
            val decor = compose.activity.window.decorView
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

    /** Down, two repeats (the second flagged as a long press), then up. */
    fun longPress(keyCode: Int) {
        send(KeyEvent.ACTION_DOWN, keyCode)
        wait(0.5)
        send(KeyEvent.ACTION_DOWN, keyCode, 1, KeyEvent.FLAG_LONG_PRESS)
        send(KeyEvent.ACTION_DOWN, keyCode, 2)
        wait(0.3)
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

    /** Waits for the dashboard after a launch. */
    fun loaded() = check(until { shows("[News 24]") && texts().none { it.endsWith(" %") } }) { "No dashboard: ${texts()}" }
}

/**
 * The stub backend, then a clean saved active channel, then the activity.
 */
fun appRules(compose: TestRule, favorites: String = "favorites.json"): RuleChain =
    RuleChain.outerRule(StubBackendRule(favorites)).around(object : ExternalResource() {
        override fun before() = runBlocking {
            Configuration.init(ApplicationProvider.getApplicationContext())
            Configuration.save("KEY_ACTIVE_CHANNEL", "")
        }
    }).around(compose)
