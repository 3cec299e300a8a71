/*
 * Full-screen Compose states for the dashboard: loading with progress, a load error, and a dimmed
 * no-internet overlay. Each one centres a column of text on the screen. Only LoadingScreen reads
 * state, taking its message and progress from DashboardScreenState. NoInternetScreen takes the
 * caller's modifier so it can be layered over other content, and its button launches the system
 * Wi-Fi settings.
 */
package com.renlelin.livestb.ui.common

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.renlelin.livestb.ui.screens.dashboard.DashboardScreenState

@Composable
fun LoadingScreen(uiState: DashboardScreenState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty message falls back to "Loading", so the label is never blank.
        Text(text = uiState.message.ifEmpty { "Loading" }, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(16.dp))
        // Progress is passed as a lambda, so the bar reads the current value when it draws.
        LinearProgressIndicator(progress = { uiState.progress }, modifier = Modifier.fillMaxWidth(0.4f))
        // Progress is a fraction. For example, 0.5 shows "50 %", and because toInt truncates,
        // 0.999 shows "99 %".
        Text(text = "${(uiState.progress * 100).toInt()} %", style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun ErrorScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Unable to load the channels", style = MaterialTheme.typography.headlineLarge)
        Text(text = "The list loads again when the connection comes back", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Covers the screen while there is no internet; the button opens the Wi-Fi settings.
 */
@Composable
fun NoInternetScreen(modifier: Modifier) {
    // The context is captured during composition so the click handler can use it later.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "No internet connection", style = MaterialTheme.typography.headlineLarge)
        Spacer(Modifier.height(16.dp))
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
        Button(
            onClick = {
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            },
            content = ComposableSingletonsStateUIKt.goToSettingsLabel
        )
    }
}
