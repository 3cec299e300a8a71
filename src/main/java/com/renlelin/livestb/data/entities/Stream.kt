/*
 * Stream maps catalogue JSON via Gson to properties, derives DRM settings from drm and a cache
 * name and Glide key from the poster URI, and compares by id.
 */
package com.renlelin.livestb.data.entities

import androidx.annotation.Keep
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import com.google.gson.annotations.SerializedName

@Keep
data class Stream(
    @SerializedName("_id") val id: String,
    @SerializedName("image") val posterUri: String,
    @SerializedName("title") val name: String,
    @SerializedName("desc") val description: String?,
    @SerializedName("drm") val drm: String?,
    @SerializedName("urlAndroid") val uri: String,
    @SerializedName("size") val size: Int? = 1,
    @SerializedName("no") val no: Int? = 0,
) {


    /**
     * Drm scheme that will be used for the Live Streaming
     */
    fun getDrmScheme(): String? = when (drm) {
        // Any non-null drm value selects Widevine.
        null -> null
        else -> "Widevine"
    }

    /**
     * Get the Domain DRM
     */
    fun getDrmLicenseUrl(): String? = when (drm) {
        "renleLin-THA" -> "https://license-a.example/proxy"
        "renleLin-COL" -> "https://license-b.example/proxy"
        "renleLin-USA" -> "https://license-c.example/proxy"
        else -> this.drm
    }

    /**
     * Generate the Cache Name for Stream Poster
     */
    fun cacheName(): String{
        val firstIndex = posterUri.indexOf("/", 6)
        return posterUri.substring(firstIndex + 1)
    }

    /**
     * Generate unique signature for this stream
     */
    fun signature(): Key {
        return ObjectKey(posterUri)
    }

    /**
     * Equality and hashCode use id alone, so streams sharing an id count as equal even if other
     * fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Stream

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
