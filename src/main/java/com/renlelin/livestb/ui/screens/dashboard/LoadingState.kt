/*
 * Six distinct states, with PlayerError kept separate from the general Error.
 */
package com.renlelin.livestb.ui.screens.dashboard

enum class LoadingState {
    None,
    UnInitialized,
    Loading,
    Error,
    Success,
    PlayerError
}
