/*
 * Draws a full-width box, 200 dp tall, filled with a radial gradient from a color pair picked at
 * random.
 */
package com.renlelin.livestb.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each pair gives the gradient's two colors, the first at the center.
 */
val pairs = listOf(
    Coral to LightYellow,
    Red300 to BlueGray300,
    Pink300 to Gray300,
    Purple300 to Brown300,
    DeepPurple300 to DeepOrange300,
    Indigo300 to Orange300,
    Blue300 to Amber300,
    LightBlue300 to Yellow300,
    Cyan300 to Lime300,
    Teal300 to LightGreen300,
    Green300 to Coral
)

@Composable
fun GradientBg(){
    // The pick is not remembered, so every recomposition can draw a different pair.
    Box(
        modifier = Modifier
            .background(brush = Brush.radialGradient(colors = pairs.random().toList()))
            .fillMaxWidth()
            .height(200.dp)
    )
}
