package com.renlelin.livestb.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme

/**
 * Width of the focus border on cards and the avatar.
 */
val liveSTBBorderWidth: Dp = 2.dp

val liveSTBCardShape: Shape = RoundedCornerShape(8.dp)

@Composable
fun LiveSTBTheme(isInDarkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (isInDarkTheme) darkColorScheme() else lightColorScheme(),
        content = content
    )
}
