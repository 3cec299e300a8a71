/*
 * Gathers fixed log tag strings in one object so classes across the app log under consistent
 * names; each value equals its constant's name.
 */
package com.renlelin.livestb.utils

/**
 * Being const, each tag is inlined at every use site.
 */
object Tags {
    const val MainActivity = "MainActivity"
    const val Navigator = "Navigator"
    const val VideoPlayer = "VideoPlayer"
    const val VideoPlayerScreen = "VideoPlayerScreen"
    const val VideoPlayerScreenViewModel = "VideoPlayerScreenViewModel"
    const val VideoPlayerLifeCycle = "VideoPlayerLifeCycle"
    const val NavigatorItem = "NavigatorItem"
    const val Configuration = "Configuration"
    const val ConfigRepositoryImpl = "ConfigRepositoryImpl"
    const val StreamRepositoryImpl = "StreamRepositoryImpl"
    const val DashboardScreen = "DashboardScreen"
    const val DashboardViewModel = "DashboardViewModel"
    const val HttpUtils = "HttpUtils"
    const val CleansingWorker = "CleansingWorker"
    const val ConnectionLiveData = "ConnectionLiveData"
}
