package com.renlelin.livestb

import android.graphics.Bitmap
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.renlelin.livestb.launcher.LauncherStandIn
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command (not part of the test run): runs the real MainActivity under Robolectric
 * against the stub backend and plays the steps given in -Dsteps, printing what is on screen after
 * each and writing target/start/NN-step.png. See the README for the steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * The compose rule is the innermost link of the chain below, so the activity starts only after
     * the backend and launcher rules have run their before steps.
     */
    private val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Records how many backend log lines exist before the activity starts, so the first report
     * prints only requests the app made. It then sets the launcher from -Dlauncher: only the value
     * "on" installs it; any other value, or none, uninstalls it.
     */
    private val launcher = object : ExternalResource() {
        override fun before() {
            logLines = StubBackendProcess.lines()
            if (System.getProperty("launcher") == "on") LauncherStandIn.install() else LauncherStandIn.uninstall()
        }
    }

    /**
     * outerRule wraps everything after it, so before steps run in the order listed and after steps
     * in reverse. Without -Dfavorites the backend rule gets "favorites.json".
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StubBackendRule(System.getProperty("favorites") ?: "favorites.json"))
        .around(processStarted()).around(launcher).around(compose)

    private val remote = Remote(compose)
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var logLines = 0
    private var toasts = 0
    private var serviceBound = false
    /**
     * The output folder is wiped and recreated when the test instance is built, so it holds only
     * this run's screenshots.
     */
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }

    private val keys = mapOf(
        "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT, "UP" to KeyEvent.KEYCODE_DPAD_UP,
        "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN, "CENTER" to KeyEvent.KEYCODE_DPAD_CENTER, "ENTER" to KeyEvent.KEYCODE_ENTER,
        "BACK" to KeyEvent.KEYCODE_BACK, "MENU" to KeyEvent.KEYCODE_MENU, "F3" to KeyEvent.KEYCODE_F3,
        "CHUP" to KeyEvent.KEYCODE_CHANNEL_UP, "CHDOWN" to KeyEvent.KEYCODE_CHANNEL_DOWN
    )

    @Test
    fun run() {
        report(0, "launch")
        remote.until { !remote.shows("Loading configuration") && remote.texts().none { it.endsWith(" %") } }
        report(1, "loaded")
        // A missing or empty property gives no steps, leaving only reports 00 and 01. Step i is
        // reported as i + 2: "DOWN wait:2" gives reports 02 and 03.
        val steps = System.getProperty("steps").orEmpty().split(" ").filter { it.isNotBlank() }
        steps.forEachIndexed { i, step ->
            play(step)
            report(i + 2, step)
        }
    }

    private fun play(step: String) {
        // Splits at the first colon only, so "long:ENTER" gives name "long" and arg "ENTER", while
        // "DOWN" gives a null arg. Key names match in any case; every other step name must match
        // exactly.
        val (name, arg) = step.split(":", limit = 2).let { it[0] to it.getOrNull(1) }
        when {
            name.uppercase() in keys -> remote.press(keys.getValue(name.uppercase()))
            // A missing arg fails on !!, and an unknown key name fails in getValue. The same !!
            // applies to wait and wifi. For net, any arg other than "on", or none, means off.
            name == "long" -> remote.longPress(keys.getValue(arg!!.uppercase()))
            name == "wait" -> remote.wait(arg!!.toDouble())
            name == "wifi" -> remote.wifi(arg!!.toInt())
            name == "net" -> remote.network(arg == "on")
            name == "restart" -> compose.activityRule.scenario.recreate().also { remote.wait(1.0) }
            name == "launcher" -> if (arg == "on") LauncherStandIn.install() else LauncherStandIn.uninstall()
            name == "backend" -> if (arg == "on") StubBackendProcess.start() else StubBackendProcess.stop()
            // Moving to CREATED pauses and stops the activity without destroying it; "return"
            // brings it back to RESUMED.
            name == "leave" -> compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED).also { remote.wait(1.0) }
            name == "return" -> compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED).also { remote.wait(1.0) }
            else -> error("Unknown step $step")
        }
    }

    private fun report(index: Int, step: String) {
        println("== ${"%02d".format(index)} $step")
        // If reading the screen texts throws, the report prints the background note instead of
        // failing.
        println("   screen : " + (runCatching { remote.texts() }.getOrNull()?.joinToString(" | ") ?: "(the app is in the background)"))
        remote.player()?.let { println("   player : " + (if (it.playWhenReady) "playing" else "paused") + ", state " + it.playbackState) }
        // The toast count only grows, so a toast is printed only when the count rose. If several
        // toasts appeared since the last report, only the latest text is shown.
        ShadowToast.shownToastCount().let { count ->
            if (count > toasts) println("   toast  : " + ShadowToast.getTextOfLatestToast())
            toasts = count
        }
        compose.activity.isServiceBound.let { bound ->
            if (bound != serviceBound) println("   launcher service: " + if (bound) "bound" else "not bound")
            serviceBound = bound
        }
        // nextStartedActivity removes each started intent from Robolectric's queue and gives null
        // once it is empty. That null ends the sequence, so each intent is printed once.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("   started: ${it.action ?: ""} ${it.component?.flattenToShortString() ?: ""}") }
        val lines = StubBackendProcess.log.readLines()
        // Only GET lines are printed, but logLines counts every line, so no line is printed twice.
        lines.drop(logLines).filter { it.startsWith("GET") }.forEach { println("   stub   : $it") }
        logLines = lines.size
        // Each character that is not a letter or digit becomes "_": step "wait:2.5" at index 3 is
        // saved as 03-wait_2_5.png.
        val file = File(out, "%02d-%s.png".format(index, step.replace(Regex("[^A-Za-z0-9]"), "_")))
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
