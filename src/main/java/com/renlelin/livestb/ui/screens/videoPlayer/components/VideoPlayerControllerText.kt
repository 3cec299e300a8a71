package com.renlelin.livestb.ui.screens.videoPlayer.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

@Composable
fun VideoPlayerControllerText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 12.dp),
        color = Color.White,
        style = MaterialTheme.typography.bodyMedium
    )
}
