package com.renlelin.livestb.ui.screens.videoPlayer

/**
 * Keys for the values handed to the video player through a Bundle.
 */
object VideoPlayerScreen {
    const val MediaUriBundleKey = "mediaUri"
    const val StreamIdBundleKey = "streamId"
    const val DrmLicenseUrlBundleKey = "drmLicenseUrl"
    const val DrmSchemeBundleKey = "drmScheme"
    const val UserAgentBundleKey = "userAgent"
}
