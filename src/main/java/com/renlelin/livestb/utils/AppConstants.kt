package com.renlelin.livestb.utils

import androidx.compose.ui.geometry.Size
import com.renlelin.livestb.StorageConfig
import java.net.InetSocketAddress
import java.net.URI

object AppConstants {
    object Path {
        /**
         * Both the HTTP cache and the poster files live directly in the app's cache directory.
         */
        val cache: String
            get() = StorageConfig.cachePath
    }

    object DefineSize {
        val THUMBNAIL_SIZE = Size(96f, 96f)
    }

    /**
     * Settings, given as Java system properties: livestb.backend is the backend's base URL and
     * livestb.probe the host:port that the connectivity probes connect to (the backend by default).
     */
    object Server {
        val baseUrl: String = System.getProperty("livestb.backend") ?: "http://127.0.0.1:8480/"

        val probeAddress: InetSocketAddress
            get() = (System.getProperty("livestb.probe") ?: URI(baseUrl).authority).let {
                InetSocketAddress(it.substringBeforeLast(":"), it.substringAfterLast(":").toInt())
            }
    }
}
