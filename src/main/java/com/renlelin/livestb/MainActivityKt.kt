/*
 * Root UI that creates one DashboardViewModel and applies LiveSTBTheme. It fills the screen with
 * the theme's surface color and shows ResourceLoadingScreen driven by that view model. Content
 * color is set to onSurface so nested content matches the background.
 */
package com.renlelin.livestb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import com.renlelin.livestb.ui.screens.dashboard.DashboardViewModel
import com.renlelin.livestb.ui.screens.loading.ResourceLoadingScreen
import com.renlelin.livestb.ui.theme.LiveSTBTheme

@Composable
internal fun App() {
    // remember keeps the same view model across recompositions. Without it, every recomposition
    // would build a new one and drop its state.
    val model = remember { DashboardViewModel() }

    LiveSTBTheme(true) {
        // A surface container using the 'background' color from the theme
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // Makes onSurface the default content color for everything inside
            // ResourceLoadingScreen.
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurface,
                content = { ResourceLoadingScreen(model) }
            )
        }
    }
}
