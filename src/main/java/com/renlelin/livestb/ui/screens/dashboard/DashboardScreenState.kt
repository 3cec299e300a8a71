/*
 * Immutable dashboard UI state holding the load status, message text and progress value.
 */
package com.renlelin.livestb.ui.screens.dashboard

data class DashboardScreenState(
    val loadingState: LoadingState = LoadingState.None,
    val message: String = "",
    val progress: Float = 0f
)
