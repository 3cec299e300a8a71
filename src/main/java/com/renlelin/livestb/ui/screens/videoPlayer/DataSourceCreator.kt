/*
 * Builds Media3 media sources for a URI: it picks an HTTP data source by the URI's scheme, then
 * chooses progressive, HLS or DASH playback by how the path ends, attaching DRM settings to the
 * media item when a DRM scheme is given. createMediaSource is the entry point and calls
 * createDataSource and createMediaItem, which in turn asks populateDrmProperties for the DRM
 * builder. All functions sit in the companion object and keep no state between calls.
 */
package com.renlelin.livestb.ui.screens.videoPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.DrmConfiguration
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import okhttp3.OkHttpClient

@OptIn(UnstableApi::class)
class DataSourceCreator {

    companion object {
        @SuppressLint("UnsafeOptInUsageError")
        fun createMediaSource(
            context: Context,
            uri: Uri,
            userAgent: String,
            drmScheme: String?,
            drmLicenseUrl: String?
        ): MediaSource {
            // Step - 1 ----> Create Data Source
            val remoteDataSourceFactory = createDataSource(context, uri, userAgent)
            // DefaultDataSource.Factory wraps the remote factory so local URIs such as file or
            // content are read directly, while network URIs go through the remote factory.
            val mediaDataSourceFactory = DefaultDataSource.Factory(context, remoteDataSourceFactory)
            // Step - 2 ----> Select Media source according to file type
            //create a media source
            var mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(
                    MediaItem.fromUri(
                        uri
                    )
                )
            if (uri.path?.endsWith("m3u8") == true) {
                val hlsSource = HlsMediaSource.Factory(mediaDataSourceFactory)
                mediaSource = hlsSource.createMediaSource(createMediaItem(uri, drmScheme, drmLicenseUrl))
            }
            // A path cannot end with both suffixes, so at most one of these two branches replaces
            // the default.
            if (uri.path?.endsWith("mpd") == true) {
                // The manifest loads through the remote factory itself, while media chunks go
                // through the DefaultDataSource wrapper.
                val dashMediaSourceFactory = DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                    remoteDataSourceFactory
                )
                // Only the DASH branch sets a DRM provider; license requests then use a separate
                // DefaultHttpDataSource with the caller's user agent rather than the OkHttp
                // client.
                if (drmScheme != null) {
                    val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
                    drmSessionManagerProvider.setDrmHttpDataSourceFactory(
                        DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                    )
                    dashMediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider)
                }
                mediaSource = dashMediaSourceFactory.createMediaSource(
                    createMediaItem(
                        uri, drmScheme, drmLicenseUrl
                    )
                )
            }
            return mediaSource
        }

        @OptIn(UnstableApi::class)
        @SuppressLint("UnsafeOptInUsageError")
        fun createDataSource(
            context: Context,
            uri: Uri,
            userAgent: String = "LIVE+/"
        ): DataSource.Factory {
            // HTTPS media uses the given userAgent. Any other scheme, or none, gets the fixed agent
            // below.
            return if (isHTTPs(uri)) {
                // A new OkHttpClient is created on every call.
                val client = OkHttpClient()
                OkHttpDataSource.Factory(client)
                    .setUserAgent(userAgent) // Set a custom user agent if needed
            } else {
                DefaultHttpDataSource.Factory()
                    .setUserAgent("okhttp/4.11.0")// Set a custom user agent if needed
            }
        }

        private fun isHTTPs(uri: Uri?): Boolean {
            return if (uri != null && uri.scheme != null) {
                // Compare the scheme (case-sensitive) to check for HTTPS
                uri.scheme == "https"
            } else {
                false // Invalid URI or no scheme
            }
        }

        /**
         * Every path returns the same built item; the SDK and scheme-support checks below only
         * write to standard error and never remove the DRM configuration.
         */
        fun createMediaItem(
            uri: Uri,
            drmScheme: String? = null,
            drmLicenseUrl: String? = null
        ): MediaItem {
            // Step 1 ----> Set uri parameter
            val mediaItemBuilder = MediaItem.Builder().setUri(uri)
            // Step 2 ----> Check for DRM
            val drmPropertiesBuilder = populateDrmProperties(drmScheme, drmLicenseUrl)
            val drmConfiguration = drmPropertiesBuilder?.build()
            drmConfiguration?.let {
                mediaItemBuilder.setDrmConfiguration(drmConfiguration)
            }
            // Step 3 ----> Build Media Item
            val mediaItem = mediaItemBuilder.build()
            // Return if there is no drm
            if(drmScheme == null) return mediaItem
            // The builder is null when the scheme name is not recognised, and the item then
            // carries no DRM configuration.
            if(drmPropertiesBuilder == null) return mediaItem
            // Check drm properties support on device
            when {
                Util.SDK_INT < 18 -> {
                    System.err.println("DRM content not supported on API levels below 18")
                    return mediaItem
                }
                // The support check uses the UUID resolved from the scheme name, not the name
                // itself.
                drmConfiguration != null && !FrameworkMediaDrm.isCryptoSchemeSupported(drmConfiguration.scheme) -> {
                    System.err.println("This device does not support the required DRM scheme")
                    return mediaItem
                }
            }
            return mediaItem
        }

        private fun populateDrmProperties(
            drmScheme: String?,
            drmLicenseUrl: String?
        ): DrmConfiguration.Builder? {
            if(drmScheme == null) return null
            // Util.getDrmUuid accepts names such as widevine, playready or clearkey, or a UUID
            // string, and returns null for anything else.
            if(Util.getDrmUuid(drmScheme) == null) return null
            val drmPropertiesBuilder = DrmConfiguration.Builder(Util.getDrmUuid(drmScheme)!!)
            // A null license URL is passed through as is, leaving the configuration without a
            // license URI.
            drmPropertiesBuilder.setLicenseUri(drmLicenseUrl)
            return drmPropertiesBuilder
        }
    }

}
