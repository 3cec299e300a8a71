/*
 * Draws a 32 dp circular toggleable Surface with no content, whose checked state follows selected
 * and whose toggle calls onClick. The shape, border and scale are built from
 * ToggleableSurfaceDefaults first, then passed together to the Surface.
 */
package com.renlelin.livestb.ui.screens.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Border
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.ToggleableSurfaceDefaults
import com.renlelin.livestb.ui.theme.LiveSTBBorderWidth

@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun UserAvatar(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val surfaceShape = ToggleableSurfaceDefaults.shape(shape = CircleShape)
    // A focused avatar gets an onSurface ring and a selected one gets a primary ring, both
    // LiveSTBBorderWidth wide and circular; other states keep the library defaults.
    val surfaceBorder = ToggleableSurfaceDefaults.border(
        focusedBorder = Border(
            border = BorderStroke(LiveSTBBorderWidth, MaterialTheme.colorScheme.onSurface),
            shape = CircleShape
        ),
        selectedBorder = Border(
            border = BorderStroke(LiveSTBBorderWidth, MaterialTheme.colorScheme.primary),
            shape = CircleShape
        )
    )
    // A focused scale of 1 keeps the avatar from growing on focus.
    val surfaceScale = ToggleableSurfaceDefaults.scale(focusedScale = 1f)

    // The new checked value is dropped, so only the caller changes selected.
    Surface(
        checked = selected,
        onCheckedChange = { onClick() },
        modifier = modifier.size(32.dp),
        shape = surfaceShape,
        scale = surfaceScale,
        border = surfaceBorder
    ) {
    }
}
