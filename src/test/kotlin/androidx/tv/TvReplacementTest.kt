package androidx.tv

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.PivotOffsets
import androidx.tv.foundation.lazy.list.TvLazyListState
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.foundation.lazy.list.rememberTvLazyListState
import androidx.tv.material3.Border
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.CardLayoutDefaults
import androidx.tv.material3.StandardCardLayout
import androidx.tv.material3.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.RuleChain
import com.renlelin.livestb.componentActivityDeclared
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvReplacementTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(componentActivityDeclared()).around(compose)

    private val focus = FocusRequester()

    private fun key(action: Int, code: Int, repeat: Int = 0) = compose.runOnIdle { dispatch(KeyEvent(0, 0, action, code, repeat)) }

    private lateinit var dispatch: (KeyEvent) -> Unit

    private fun card(onClick: () -> Unit, onLongClick: () -> Unit) = compose.setContent {
        val view = androidx.compose.ui.platform.LocalView.current
        dispatch = { view.dispatchKeyEvent(it) }
        Box(Modifier.size(200.dp).background(Color.White).testTag("frame"), contentAlignment = Alignment.Center) {
            StandardCardLayout(
                imageCard = { source ->
                    CardLayoutDefaults.ImageCard(
                        onClick = onClick, interactionSource = source, onLongClick = onLongClick,
                        scale = CardDefaults.scale(focusedScale = 1.5f),
                        border = CardDefaults.border(focusedBorder = Border(BorderStroke(4.dp, Color.Red))),
                        colors = CardDefaults.colors(containerColor = Color.Blue, focusedContainerColor = Color.Green),
                        shape = CardDefaults.shape()
                    ) { Box(Modifier.size(50.dp)) }
                },
                title = {},
                modifier = Modifier.focusRequester(focus)
            )
        }
    }

    @Test
    fun cardReportsClickAndLongClickFromTheCentreKey() {
        var clicks = 0
        var longClicks = 0
        card({ clicks++ }, { longClicks++ })
        compose.runOnIdle { focus.requestFocus() }
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        compose.runOnIdle { assertEquals(1 to 0, clicks to longClicks) }

        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, repeat = 1)
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, repeat = 2)
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        compose.runOnIdle { assertEquals(1 to 1, clicks to longClicks) }
    }

    /** The width, in pixels, of what is drawn across the middle row of the frame. */
    private fun drawnWidth(): Pair<Int, Set<Int>> {
        val image = compose.onNodeWithTag("frame").captureToImage()
        val pixels = IntArray(image.width).also { image.readPixels(it, startY = image.height / 2, width = image.width, height = 1) }
        val drawn = pixels.filter { it != Color.White.toArgb() }
        return drawn.size to drawn.toSet()
    }

    @Test
    fun focusScalesTheCardAndShowsItsBorderAndColours() {
        card({}, {})
        val (width, colours) = drawnWidth()
        assertEquals(50, width)
        assertEquals(setOf(Color.Blue.toArgb()), colours)

        compose.runOnIdle { focus.requestFocus() }
        val (focusedWidth, focusedColours) = drawnWidth()
        assertEquals(75f, focusedWidth.toFloat(), 2f)
        assertTrue(Color.Red.toArgb() in focusedColours && Color.Green.toArgb() in focusedColours)
    }

    @Test
    fun lazyRowScrollsToAnItemAndKeepsTheFocusedOneAtItsPivot() {
        lateinit var state: TvLazyListState
        lateinit var scope: CoroutineScope
        val focusTarget = FocusRequester()
        compose.setContent {
            state = rememberTvLazyListState()
            scope = rememberCoroutineScope()
            TvLazyRow(Modifier.width(400.dp).testTag("row"), state = state, pivotOffsets = PivotOffsets(0.5f, 0.5f)) {
                repeat(50) { i ->
                    item(key = i) {
                        StandardCardLayout(
                            imageCard = { CardLayoutDefaults.ImageCard(onClick = {}, interactionSource = it) { Text("item $i") } },
                            title = {},
                            modifier = Modifier.width(40.dp).testTag("card $i")
                                .then(if (i == 20) Modifier.focusRequester(focusTarget) else Modifier)
                        )
                    }
                }
            }
        }
        compose.runOnIdle { scope.launch { state.scrollToItem(30) } }
        compose.runOnIdle { assertEquals(30, state.firstVisibleItemIndex) }
        compose.onNodeWithText("item 29").assertDoesNotExist()

        compose.runOnIdle { scope.launch { state.scrollToItem(18) } }
        compose.runOnIdle { focusTarget.requestFocus() }
        compose.waitForIdle()
        val item = compose.onNodeWithTag("card 20").getBoundsInRoot()
        assertEquals(200f, ((item.left + item.right) / 2).value, 3f)
    }
}
