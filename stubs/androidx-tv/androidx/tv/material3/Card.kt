// Stand-in for androidx.tv:tv-material (served in no version here): the image card of a standard
// card layout, clicked by the centre key, long-clicked by holding it, scaled, bordered and
// coloured when focused. See stubs/README.md.
package androidx.tv.material3

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics

class Border(val border: BorderStroke, val shape: Shape = RectangleShape)

class CardScale internal constructor(val scale: Float, val focusedScale: Float)
class CardBorder internal constructor(val border: Border?, val focusedBorder: Border?)
class CardColors internal constructor(
    val containerColor: Color, val contentColor: Color,
    val focusedContainerColor: Color, val focusedContentColor: Color
)
class CardShape internal constructor(val shape: Shape)

object CardDefaults {
    /**
     * Unfocused scale is fixed at 1f and there is no pressed scale; the library's scale also takes
     * scale and pressedScale.
     */
    fun scale(focusedScale: Float = 1.1f) = CardScale(1f, focusedScale)

    /**
     * No border unless one is passed; the library's default focused border is a visible stroke in
     * a theme colour.
     */
    fun border(focusedBorder: Border? = null) = CardBorder(null, focusedBorder)

    /**
     * Fixed dark grey and white here; the library takes these defaults from the Material colour
     * scheme.
     */
    fun colors(
        containerColor: Color = Color.DarkGray,
        contentColor: Color = Color.White,
        focusedContainerColor: Color = containerColor,
        focusedContentColor: Color = contentColor
    ) = CardColors(containerColor, contentColor, focusedContainerColor, focusedContentColor)

    /**
     * Square by default; the library's card shape defaults to a rounded one.
     */
    fun shape(shape: Shape = RectangleShape) = CardShape(shape)
}

object CardLayoutDefaults {
    @Composable
    fun ImageCard(
        onClick: () -> Unit,
        interactionSource: MutableInteractionSource,
        modifier: Modifier = Modifier,
        onLongClick: (() -> Unit)? = null,
        shape: CardShape = CardDefaults.shape(),
        colors: CardColors = CardDefaults.colors(),
        scale: CardScale = CardDefaults.scale(),
        border: CardBorder = CardDefaults.border(),
        content: @Composable () -> Unit
    ) {
        val focused by interactionSource.collectIsFocusedAsState()
        val shownBorder = if (focused) border.focusedBorder else border.border
        Box(
            modifier = modifier
                .graphicsLayer {
                    scaleX = if (focused) scale.focusedScale else scale.scale
                    scaleY = scaleX
                }
                .then(if (shownBorder != null) Modifier.border(shownBorder.border, shownBorder.shape) else Modifier)
                .clip(shape.shape)
                .background(if (focused) colors.focusedContainerColor else colors.containerColor)
                .tvClickable(interactionSource, onClick, onLongClick)
        ) {
            CompositionLocalProvider(
                LocalContentColor provides if (focused) colors.focusedContentColor else colors.contentColor,
                content = content
            )
        }
    }
}

@Composable
fun StandardCardLayout(
    imageCard: @Composable (interactionSource: MutableInteractionSource) -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier) {
        imageCard(interactionSource)
        title()
    }
}

/**
 * Focusable; the centre or enter key clicks when released, or long-clicks once when held (its
 * repeats) and then does not click.
 */
@Composable
internal fun Modifier.tvClickable(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
): Modifier {
    var longClicked by remember { mutableStateOf(false) }
    return semantics {
        onClick { onClick(); true }
        if (onLongClick != null) onLongClick { onLongClick(); true }
    }.onKeyEvent {
        val native = it.nativeKeyEvent
        if (native.keyCode != KeyEvent.KEYCODE_DPAD_CENTER && native.keyCode != KeyEvent.KEYCODE_ENTER) {
            return@onKeyEvent false
        }
        if (native.action == KeyEvent.ACTION_DOWN) {
            if (native.repeatCount == 0) longClicked = false
            else if (!longClicked && onLongClick != null) {
                longClicked = true
                onLongClick()
            }
        } else if (native.action == KeyEvent.ACTION_UP && !longClicked) {
            onClick()
        }
        true
    }.focusable(interactionSource = interactionSource)
}
