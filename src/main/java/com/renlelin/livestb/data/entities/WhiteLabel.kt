package com.renlelin.livestb.data.entities

import androidx.annotation.Keep

/**
 * WhiteLabel stores the common configuration of app and user needs to define before using app.
 */
@Keep
data class WhiteLabel(
    val name: String,
    val logo: String,
    val support: String,
    val screenSaver: String,
    val introVideo: String,
    val b64Logo: String?,
) {
    /**
     * Check if Logo data available or not.
     */
    fun isLogoAvailable(): Boolean = b64Logo != null

    // The encoded logo data is left out of the text form
    override fun toString(): String =
        "WhiteLabel(name='$name', logo='$logo', support='$support', screenSaver='$screenSaver', introVideo='$introVideo')"
}
