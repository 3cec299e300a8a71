/*
 * Renders the home screen as one full-size black Box with no children.
 */
package com.renlelin.livestb.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun HomeScreen(
    goToVideoPlayer: () -> Unit,
    onScroll: (isScrolled: Boolean) -> Unit,
    isTopBarVisible: Boolean
) {
    // fillMaxSize runs before background, so the black covers the whole area the parent allows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
    }
}
