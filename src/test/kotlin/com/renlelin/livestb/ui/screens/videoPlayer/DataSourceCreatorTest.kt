/*
 * Checks createMediaSource in two ways. The media source class follows the ending of the URL path.
 * The Stream's DRM value, read through getDrmScheme and getDrmLicenseUrl, decides whether a
 * Widevine configuration is set and with which licence URI.
 */
package com.renlelin.livestb.ui.screens.videoPlayer

import android.app.Application
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.test.core.app.ApplicationProvider
import com.renlelin.livestb.data.entities.Stream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataSourceCreatorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun source(url: String, drm: String? = null) =
        Stream("x", "", "x", null, drm, url).let {
            // Only the URL and the DRM value vary; the other Stream fields and the third argument
            // stay fixed.
            DataSourceCreator.createMediaSource(context, Uri.parse(it.uri), "LIVE+//", it.getDrmScheme(), it.getDrmLicenseUrl())
        }

    @Test
    fun mediaSourceKindFollowsThePathAndADrmValueGivesAWidevineConfiguration() {
        // The query is ignored: live.m3u8?token=1 still gives HLS, and a .mp3 path gives a
        // progressive source.
        assertTrue(source("http://127.0.0.1/a/live.m3u8?token=1") is HlsMediaSource)
        assertTrue(source("https://127.0.0.1/a/sport.mp3") is ProgressiveMediaSource)
        assertNull(source("http://127.0.0.1/a/live.m3u8").mediaItem.localConfiguration!!.drmConfiguration)

        // A DRM value that is not a URL maps to a fixed licence URI, while a URL value becomes the
        // licence URI itself.
        val dash = source("http://127.0.0.1/a/movies.mpd", "renleLin-USA")
        assertTrue(dash is DashMediaSource)
        val drm = dash.mediaItem.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        assertEquals(Uri.parse("https://license-c.example/proxy"), drm.licenseUri)
        assertEquals(Uri.parse("http://127.0.0.1/license"),
            source("http://127.0.0.1/a/movies.mpd", "http://127.0.0.1/license").mediaItem.localConfiguration!!.drmConfiguration!!.licenseUri)
    }
}
