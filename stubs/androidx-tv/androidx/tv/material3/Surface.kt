// Stand-in for androidx.tv:tv-material (served in no version here): a focusable toggle surface
// that shows its focused and checked borders. See stubs/README.md.
package androidx.tv.material3

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

class ToggleableSurfaceShape internal constructor(val shape: Shape)
class ToggleableSurfaceBorder internal constructor(val focusedBorder: Border?, val selectedBorder: Border?)
class ToggleableSurfaceScale internal constructor(val focusedScale: Float)

object ToggleableSurfaceDefaults {
    fun shape(shape: Shape = RectangleShape) = ToggleableSurfaceShape(shape)

    fun border(focusedBorder: Border? = null, selectedBorder: Border? = null) =
        ToggleableSurfaceBorder(focusedBorder, selectedBorder)

    fun scale(focusedScale: Float = 1.1f) = ToggleableSurfaceScale(focusedScale)
}

/**
 * The focused border wins over the checked one while the surface is focused.
 */
@ExperimentalTvMaterial3Api
@Composable
fun Surface(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    shape: ToggleableSurfaceShape = ToggleableSurfaceDefaults.shape(),
    scale: ToggleableSurfaceScale = ToggleableSurfaceDefaults.scale(),
    border: ToggleableSurfaceBorder = ToggleableSurfaceDefaults.border(),
    content: @Composable BoxScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val shownBorder = if (focused) border.focusedBorder else if (checked) border.selectedBorder else null
    // There is no colors or enabled parameter here, so no container colour is painted and the
    // surface cannot be disabled, unlike tv-material's Surface.
    Box(
        modifier = modifier
            .graphicsLayer {
                scaleX = if (focused) scale.focusedScale else 1f
                scaleY = scaleX
            }
            .then(if (shownBorder != null) Modifier.border(shownBorder.border, shownBorder.shape) else Modifier)
            .clip(shape.shape)
            .tvClickable(interactionSource, { onCheckedChange(!checked) }, null),
        content = content
    )
}
